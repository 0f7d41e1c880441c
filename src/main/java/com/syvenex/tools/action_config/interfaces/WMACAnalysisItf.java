package com.syvenex.tools.action_config.interfaces;

import com.syvenex.tools.action_config.exceptions.TypeNotFoundException;
import com.syvenex.tools.action_config.structs.WMActConfig;

/**
 * 配置描述文件解析接口<br/>
 * 根据具体约定的描述文件格式解析,返回{@link WMActConfig}<br/>
 * 对于大多数*.properties文件，采用默认实现即可<br/>
 * @see com.syvenex.tools.action_config.WMACAPropertiesAnalysis#analysisConfigs(String, String)
 */
public interface WMACAnalysisItf {
	
	/**
	 * 解析配置文件<br/>
	 * @param type 方法实现类型
	 * @param configs  描述文件字符串
	 * @return 通过解析{@code configs}的到一个具体的{@link WMActConfig}
	 * @throws TypeNotFoundException
	 */
	WMActConfig analysisConfigs(String type,String configs) throws TypeNotFoundException;
}
