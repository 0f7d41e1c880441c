package com.syvenex.tools.structures.pool.sql_pool.mysql_pool;

/**
 * 功能描述：mysql数据库连接池，用于对一系列数据库进行连接操作
 */
public class MySqlCPool {
}
