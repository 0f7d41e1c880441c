/*
 * Converts primitives to and from byte arrays, least significant byte first by default; a negative
 * toward flips every array to most significant byte first. Each decoder reverses a copy when
 * toward is negative, then folds the bytes from the last index down. Encoders and decoders that
 * share a toward value therefore round-trip. float and double reuse the int and long paths through
 * their raw bit patterns, and char uses the opposite base order.
 */
package com.syvenex.tools.bytedeal;

/**
 * 基础类型和byte数组转换<br/>
 * 统一转换基准数据放入方法为: 
 * <pre>{@code
 * object -> toByte(); -> byte[]
 * }</pre>
 * 统一转换基准数据获得方法为: 
 * <pre>{@code
 * object <- byte2object() <- byte[]
 * }</pre>
 */
public class WMByteArrayConversionAdapter implements WMByteArrayConversionInf{
	/**
	 * 方向
	 */
	int toward;
	
	/**
	 * 默认顺序，先放低有效位
	 */
	public WMByteArrayConversionAdapter(){
		// 1 is non-negative, so the default order puts the least significant byte first.
		this(1);
	}
	/**
	 * 指定顺序
	 * @param toward 方向
	 * 非负数,数据从低有效位开始放入byte[](例:int i = 0xFFFF0000; byte[] 为[00,00,FF,FF])<br/>
	 * 负数，数据从高有效位开始放入byte[](例:int i = 0xFFFF0000; byte[] 为[FF,FF,00,00])
	 */
	public WMByteArrayConversionAdapter(int toward){
		this.toward = toward;
	}
	
	
	/**
	 * Reverses in place. The byte2 methods reverse a copy, so the caller's array stays as it was.
	 */
	protected void reverse(byte[] bytes){
		int i = 0, j = bytes.length-1;
		for(;i<j;i++,j--){
			byte tmp = bytes[i];
			bytes[i] = bytes[j];
			bytes[j] = tmp;
		}
	}

	@Override
	/**
	 * byte -> int
	 */
	public int byte2int(byte[] bytes) {
		//反转以正常序列重建数据
		if(toward < 0)
			reverse(bytes = bytes.clone());
		
		int res = 0;
		// Index 0 lands in the lowest 8 bits, so [0x01,0x02,0x03,0x04] gives 0x04030201. An empty
		// array gives 0. For arrays longer than 4, only indices 0 to 3 survive, because earlier
		// bytes are shifted out.
		for(int i = bytes.length-1; i >= 0; i--){
			res <<= 8;
			res |= bytes[i] & 0xFF;
		}
		return res;
	}

	@Override
	/**
	 * int -> byte
	 */
	public byte[] int2byte(int num) {
		byte[] bytes = new byte[4];
		for(int i = 0; i < 4; i++){
			// Takes the low byte, then shifts arithmetically. After 4 rounds all 32 bits have been
			// written, so the sign fill never reaches the output.
			bytes[i] = (byte) (num & 0xFF);
			num >>= 8;
		}
		if(toward < 0)
			reverse(bytes);
		return bytes;
	}

	@Override
	public byte[] toByte(int num) {
		return int2byte(num);
	}

	@Override
	public long byte2long(byte[] bytes) {
		//反转以正常序列重建数据
		if(toward < 0)
			reverse(bytes = bytes.clone());
		
		long res = 0;
		for(int i = bytes.length-1; i >= 0; i--){
			res <<= 8;
			res |= bytes[i]&0xFF;
		}
		return res;
	}

	@Override
	public byte[] long2byte(long num) {
		byte[] bytes = new byte[8];
		for(int i = 0; i < 8; i++){
			bytes[i] = (byte) (num & 0xFF);
			num >>= 8;
		}
		if(toward < 0)
			reverse(bytes);
		return bytes;
	}

	@Override
	public byte[] toByte(long num) {
		return long2byte(num);
	}

	@Override
	public double byte2double(byte[] bytes) {
		// -0.0 survives the round trip, but doubleToLongBits maps every NaN to one canonical
		// pattern.
		return Double.longBitsToDouble(byte2long(bytes));
	}

	@Override
	public byte[] double2byte(double num) {
		return long2byte(Double.doubleToLongBits(num));
	}

	@Override
	public byte[] toByte(double num) {
		return double2byte(num);
	}

	@Override
	public short byte2short(byte[] bytes) {
		//反转以正常序列重建数据
		if(toward < 0)
			reverse(bytes = bytes.clone());
		
		short res = 0;
		for(int i = bytes.length-1; i >= 0; i--){
			// Compound assignment narrows the int result back to short on each round; two bytes
			// fill it exactly.
			res <<= 8;
			res |= bytes[i]&0xFF;
		}
		return res;
	}

	@Override
	public byte[] short2byte(short num) {
		byte[] bytes = new byte[2];
		for(int i = 0; i < 2; i++){
			bytes[i] = (byte) (num & 0xFF);
			num >>= 8;
		}
		if(toward < 0)
			reverse(bytes);
		return bytes;
	}

	@Override
	public byte[] toByte(short num) {
		return short2byte(num);
	}

	@Override
	public float byte2float(byte[] bytes) {
		return Float.intBitsToFloat(byte2int(bytes));
	}

	@Override
	public byte[] float2byte(float num) {
		return int2byte(Float.floatToIntBits(num));
	}

	@Override
	public byte[] toByte(float num) {
		return float2byte(num);
	}

	@Override
	public char byte2char(byte[] bytes) {
		//反转以正常序列重建数据
		if(toward < 0)
			reverse(bytes = bytes.clone());
		// Reads only indices 0 and 1, high byte first, matching char2byte. An array shorter than 2
		// throws ArrayIndexOutOfBoundsException.
		return (char)(((bytes[0]&0xFF) << 8)|(bytes[1]&0xFF));
	}

	@Override
	public byte[] char2byte(char c) {
		byte[] b = new byte[2];
		
		b[0] = (byte) ((c & 0xFF00) >> 8);
		b[1] = (byte) (c & 0xFF);
		
		if(toward < 0)
			reverse(b);
		return b;
	}

	@Override
	public byte[] toByte(char c) {
		return char2byte(c);
	}

}
