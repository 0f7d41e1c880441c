package com.syvenex.tools.action_config.interfaces;

import com.syvenex.tools.action_config.exceptions.NoMatchingMethodException;
import com.syvenex.tools.action_config.exceptions.UncertainCallException;

import java.lang.reflect.InvocationTargetException;

/**
 * 功能:调用行为封装<br/>
 * 描述:一些可能在运行时才能确定方法调用入口和参数的调用<br/>
 * 一般由{@link WMACAnalysisItf}解析设置文件之后调用:
 */
public interface WMActionItf {
	
	/**
	 * 封装的就是这个方法
	 * @param args 调用参数,由于该方法只在被{@link WMACrProductItf#product(Object...)}调用的时候才能确定调用的具体方法
	 * 所以它的参数也应该在调用该方法之前指定,{@code args}在{@link WMACrProductItf#product(Object...)}中指定
	 * 
	 * @return 被调用的实现返回结果
	 * @throws IllegalAccessException 访问权限错误
	 * @throws InvocationTargetException 调用错误
	 * @throws NoMatchingMethodException 没有找到对应的方法
	 */
	Object call(Object... args) throws InvocationTargetException, IllegalAccessException, NoMatchingMethodException, UncertainCallException;
	/**
	 * new call
	 * @param args
	 * @return 被调用的实现返回结果
	 * @throws IllegalAccessException 访问权限错误
	 * @throws InvocationTargetException 调用错误
	 * @throws NoMatchingMethodException 没有找到对应的方法
	 */
	Object ncall(String mParam, Object... args) throws NoMatchingMethodException, InvocationTargetException, IllegalAccessException;

}
