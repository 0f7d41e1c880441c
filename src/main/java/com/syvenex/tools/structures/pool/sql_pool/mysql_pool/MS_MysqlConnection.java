package com.syvenex.tools.structures.pool.sql_pool.mysql_pool;

/**
 * 功能描述：封装好的标准MYSQL数据库链接器
 * 类型描述：公有
 */
public class MS_MysqlConnection {
}
