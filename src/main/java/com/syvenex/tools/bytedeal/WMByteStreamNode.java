/*
 * Fixed-capacity byte buffer for one link of the stream. size counts bytes written and ptr counts
 * bytes read; both only grow, so each node is filled once and read through once.
 */
package com.syvenex.tools.bytedeal;

/**
 * byte流节点<br/>
 * 节点成单链式结构<br/>
 * 每一个节点可以放置固定大小的byte,缺省大小:1024
 */
public class WMByteStreamNode {
	byte[] bytes;
	int ptr = 0;
	int size = 0;
	
	public WMByteStreamNode next;
	
	public WMByteStreamNode(int size){
		bytes = new byte[size];
	}
	public WMByteStreamNode(){
		this(1024);
	}
	public boolean isCanRead(){
		return ptr < size;
	}
	
	public boolean isCanWrite(){
		return size < bytes.length;
	}
	public int read(){
		return bytes[ptr++];
	}
	public void write(int b){
		bytes[size++] = (byte)b;
	}
}
