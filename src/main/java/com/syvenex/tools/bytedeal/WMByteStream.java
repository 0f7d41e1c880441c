package com.syvenex.tools.bytedeal;

/**
 * byte流<br/>
 * 节点成单链式结构<br/>
 * 每一个节点可以放置固定大小的byte,缺省大小:1024<br/>
 * 由于该ByteStream会根据需要自适应的增加新节点,因此不会出现溢出情况<br/>
 * 该流可以当作一串不定长的byte使用,一般用于组装和拆卸报文.</br>
 * 
 * <h3>注</h3>
 * 需要注意的是:该byte流会在读取一个节点完全之后会去除掉该节点,并链接至下一节点<br/>
 * 因此,读取一个节点(一般情况下为1024byte)之前该节点的数据不可恢复!!!<br/>
 * 可恢复部分大小与设定的节点大小一致
 * 
 */
public class WMByteStream{
	/**
	 * 读取缓冲节点
	 */
	WMByteStreamNode ptr;
	/**
	 * 当前写入节点
	 */
	WMByteStreamNode tail;
	
	/**
	 * 节点大小
	 */
	int nodeLength;
	/**
	 * 流中可读数据长度
	 */
	int size = 0;
	
	/**
	 * 默认byte数组转换机
	 */
	WMByteArrayConversionInf bac;
	
	public WMByteStream(){
		this(1024);
	}
	/**
	 * 根据指定节点长度生成byte流
	 * @param nodeLength 流节点长度
	 */
	public WMByteStream(int nodeLength){
		this.nodeLength = nodeLength;
		ptr = tail = new WMByteStreamNode(nodeLength);
		
		bac = new WMByteArrayConversionAdapter();
	}
	/**
	 * 
	 * @return 读取的byte(0出x00表示),-1表示结束。
	 */
	public int read(){
		if(ptr.isCanRead()){
			size--;
			// A node's read returns the signed byte; masking keeps 0xFF apart from the end (-1).
			return ptr.read() & 0xFF;
		}
		// Moves forward only while a later node exists. Bytes of a node left behind cannot be read
		// again, and tail is never passed.
		if(ptr != tail){
			ptr = ptr.next;
			return read();
		}
		return -1;
	}
	/**
	 * 写入一个byte, 被写入数据根据流节点大小自适应增长
	 * @param x 写入的byte
	 */
	public void write(int x){
		if(tail.isCanWrite()){
			tail.write(x);
			size++;
		}
		else{
			// A full tail gets a fresh node and the recursion writes into it. nodeLength must be
			// positive, or this recurses until the stack overflows.
			tail.next = new WMByteStreamNode(nodeLength);
			tail = tail.next;
			write(x);
		}
	}
	
	/**
	 * 读取Integer
	 * @return 已读取的Integer
	 */
	public int getInteger(){
		// Byte order follows bac, so replace it with setByteArrayConversion before reading a
		// different layout.
		byte[] bytes = getBytes(4);
		
		return bac.byte2int(bytes);
	}
	
	/**
	 * 获取Short
	 * @return 已读取的Short
	 */
	public short getShort(){
		byte[] bytes = getBytes(2);
		
		return bac.byte2short(bytes);
	}
	/**
	 * 获取长整型数
	 * @return 已读取的长整型数
	 */
	public long getLong(){
		byte[] bytes = getBytes(8);
		
		return bac.byte2long(bytes);
	}
	/**
	 * 获取double类型数据
	 * @return 已读取的double类型数据
	 */
	public double getDouble(){
		byte[] bytes = getBytes(8);
		
		return bac.byte2double(bytes);
	}
	/**
	 * 获取一个byte
	 * @return 已读取的byte
	 */
	public byte getByte(){
		// End of stream and a stored 0xFF both give (byte)-1, so check getSize() first.
		return (byte)read();
	}
	/**
	 * 获取指定大小的byte数组
	 * @param length 指定大小
	 * @return 已读取的byte数组
	 */
	public byte[] getBytes(int length){
		return read(length);
	}
	/**
	 * 读取指定长度的byte数组
	 * @param length 指定的读取长度,如果len>size则抛出IndexOutOfBoundsException
	 * @return 已读取的byte数组
	 */
	public byte[] read(int length){
		// Checked up front, so a short stream never yields a partly filled array.
		if(length > size || length < 0){
			 throw new IndexOutOfBoundsException();
		}
		byte[] bytes = new byte[length];
		
		read(bytes);
		return bytes;
	}
	
	public int read(byte inp[]){
		return this.read(inp, 0, inp.length);
	}
	
	public int read(byte b[], int off, int len){
        if (b == null) {
            throw new NullPointerException();
        } else if (off < 0 || len < 0 || len > b.length - off || len > size) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }

        for(int i=0;i<len;i++){
            int c = read();
        	// Since len <= size was checked, read() here never hits end of stream.
        	b[off + i] = (byte)c;
        }

        return len;
	}
    
    public void addInteger(int num){
    	addBytes(bac.int2byte(num));
    }
    
    /**
	 * 写入Short
	 * @param num 写入的Short
	 */
    public void addShort(short num){
    	addBytes(bac.short2byte(num));
    }
    /**
     * 写入长整型数
     * @param num 写入的长整型数
     */
    public void addLong(long num){
    	addBytes(bac.long2byte(num));
    }
    /**
     * 写入double类型数据
     * @param num 写入的double类型数据
     */
    public void addDouble(double num){
    	addBytes(bac.double2byte(num));
    }
    /**
     * 写入一个byte
     * @param num 写入的byte
     */
    public void addByte(byte num){
    	write(num);
    }
    /**
     * 写入byte数组
     * @param bytes 写入的byte数组
     */
    public void addBytes(byte[] bytes){
    	write(bytes);
    }
	
	public void write(byte inp[]){
		this.write(inp, 0, inp.length);
	}
	
	public void write(byte b[], int off, int len){
        if(b == null){
            throw new NullPointerException();
        } 
        // The test (off + len) < 0 catches int overflow of off + len.
        if((off < 0) || (off > b.length) || (len < 0) ||
            ((off + len) > b.length) || ((off + len) < 0)) {
        	throw new IndexOutOfBoundsException();
        }else if (len == 0) {
            return;
        }

        for(int i=0;i<len;i++){
        	write(b[off + i]);
        }
	}
	
	/**
	 * 获取流可读数据长度
	 */
	public int getSize(){
		return size;
	}
	
	/**
	 * 设置byte数组转换机
	 * @param bac byte数组转换机
	 */
	public void setByteArrayConversion(WMByteArrayConversionInf bac){
		this.bac = bac;
	}
}
