package com.syvenex.tools.action_config.interfaces;

import com.syvenex.tools.action_config.exceptions.TypeNotFoundException;
import com.syvenex.tools.public_exceptions.ParameterMismatchException;

/**
 * 策略产生接口<br/>
 * @see com.syvenex.tools.action_config.WMAScProducttf
 */
public interface WMACrProductItf {
	/**
	 * 根据指定配置描述文件解释后自动生成一个调用对象
	 * @param configs 配置参数,由{@link WMACrProductItf实现类}指定
	 * @return 一个调用对象
	 * @throws TypeNotFoundException 
	 * @throws ParameterMismatchException 
	 */
	WMActionItf product(Object... configs) throws TypeNotFoundException, ParameterMismatchException;
}
