package com.syvenex.tools.structures.mstandard_tree;

/**
 * 功能描述：标准化的树的定义
 * 类型描述：公共
 */
public class MSTree {
}
