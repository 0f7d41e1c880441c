package com.syvenex.tools.bytedeal;

/**
 * 基础类型和byte数组转换接口<br/>
 * 统一转换基准数据放入方法为: 
 * <pre>{@code
 * object -> toByte(); -> byte[]
 * }</pre>
 * 统一转换基准数据获得方法为: 
 * <pre>{@code
 * object <- byte2object() <- byte[]
 * }</pre>
 */
public interface WMByteArrayConversionInf {
	
	/**
	 * byte -> int
	 */
	int byte2int(byte[] bytes);
	/**
	 * int -> byte
	 */
	byte[] int2byte(int i);
	/**
	 * int -> byte
	 */
	byte[] toByte(int i);
	
	/**
	 * byte -> long
	 */
	long byte2long(byte[] bytes);
	/**
	 * long -> byte
	 */
	byte[] long2byte(long i);
	/**
	 * long -> byte
	 */
	byte[] toByte(long i);
	
	/**
	 * byte -> double
	 */
	double byte2double(byte[] bytes);
	/**
	 * double -> byte
	 */
	byte[] double2byte(double i);
	/**
	 * double -> byte
	 */
	byte[] toByte(double i);
	
	/**
	 * byte -> short
	 */
	short byte2short(byte[] bytes);
	/**
	 * short -> byte
	 */
	byte[] short2byte(short i);
	/**
	 * short -> byte
	 */
	byte[] toByte(short i);
	
	
	/**
	 * byte -> float
	 */
	float byte2float(byte[] bytes);
	/**
	 * float -> byte
	 */
	byte[] float2byte(float i);
	/**
	 * float -> byte
	 */
	byte[] toByte(float i);
	
	/**
	 * byte -> char
	 */
	char byte2char(byte[] bytes);
	/**
	 * char -> byte
	 */
	byte[] char2byte(char i);
	/**
	 * char -> byte
	 */
	byte[] toByte(char i);
	
}
