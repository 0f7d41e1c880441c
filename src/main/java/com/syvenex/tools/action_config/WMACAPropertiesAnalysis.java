/*
 * Parses a properties-format descriptor string into a WMActConfig for the given type, registering
 * one method entry per comma-separated item of the methods key; a descriptor without that key
 * yields a config with no methods.
 */
package com.syvenex.tools.action_config;

import com.syvenex.tools.action_config.interfaces.WMACAnalysisItf;
import com.syvenex.tools.action_config.structs.WMActConfig;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * *.properties描述文件的默认解析实现<br/>
 * 键{@code methods}列出方法,以逗号分隔,每项为{@code 方法名:参数类全名;参数类全名;},无参数时为{@code 方法名:}<br/>
 * 例: {@code methods=add:java.lang.Integer;,hello:java.lang.String;,reset:}
 */
public class WMACAPropertiesAnalysis implements WMACAnalysisItf {

    @Override
    public WMActConfig analysisConfigs(String type, String configs) {
        Properties properties = new Properties();
        try {
            properties.load(new StringReader(configs));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        WMActConfig config = new WMActConfig(type, configs);
        for (String method : properties.getProperty("methods", "").split(",")) {
            method = method.trim();
            // A trailing comma or blank item trims to an empty string and is skipped.
            if (method.isEmpty())
                continue;
            String[] nameParams = method.split(":", 2);
            String params = nameParams.length > 1 ? nameParams[1] : "";
            // String.split drops trailing empty strings, so "add:java.lang.Integer;" gives name
            // add with params {java.lang.Integer}, while "reset:" or a bare "reset" registers zero
            // parameters.
            config.addMethod(nameParams[0], params.isEmpty() ? new String[0] : params.split(";"));
        }
        return config;
    }
}
