/*
 * Builds callable actions from a sid, a type and a descriptor. product checks the three String
 * arguments, accepts only the Java type, parses the descriptor and wraps it in a WMAction. A
 * WMAction picks a method either from the runtime classes of its arguments (call) or from an
 * explicit key (ncall). Only on first use does it ask its WMJavaCallableProduct to resolve the
 * reflective Method, and it caches the result on the MethodCS. Each action gets its own callable
 * product, so all of its instance methods share one object of the sid class.
 */
package com.syvenex.tools.action_config;

import com.syvenex.tools.action_config.exceptions.NoMatchingMethodException;
import com.syvenex.tools.action_config.exceptions.TypeNotFoundException;
import com.syvenex.tools.action_config.exceptions.UncertainCallException;
import com.syvenex.tools.action_config.interfaces.WMACrProductItf;
import com.syvenex.tools.action_config.interfaces.WMActionItf;
import com.syvenex.tools.action_config.interfaces.WMCallableItf;
import com.syvenex.tools.action_config.interfaces.WMCallableProductItf;
import com.syvenex.tools.action_config.structs.MethodCS;
import com.syvenex.tools.action_config.structs.WMActConfig;
import com.syvenex.tools.public_exceptions.ParameterMismatchException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 调用对象的默认产生实现<br/>
 * {@code product(sid, type, configs)}: sid为实现方法的类全名(type为"Java"时), configs为*.properties描述文件字符串,
 * 由{@link WMACAPropertiesAnalysis}解析
 */
public class WMAScProducttf implements WMACrProductItf {

    @Override
    public WMActionItf product(Object... configs) throws TypeNotFoundException, ParameterMismatchException {
        // Exactly three arguments, all Strings, are required; any other shape, a null array
        // included, fails before the descriptor is parsed.
        if (configs == null || configs.length != 3 || !(configs[0] instanceof String)
                || !(configs[1] instanceof String) || !(configs[2] instanceof String))
            throw new ParameterMismatchException("expected sid, type and configs as three Strings");
        String sid = (String) configs[0], type = (String) configs[1];
        if (!"Java".equals(type))
            throw new TypeNotFoundException(type);
        WMActConfig config = new WMACAPropertiesAnalysis().analysisConfigs(type, (String) configs[2]);
        return new WMAction(sid, config, new WMJavaCallableProduct());
    }

    /**
     * 调用对象: 方法在第一次调用时才由{@link WMCallableProductItf}生成并挂到对应的{@link MethodCS}上
     */
    private static class WMAction implements WMActionItf {
        private final String sid;
        private final WMActConfig config;
        private final WMCallableProductItf callableProduct;

        WMAction(String sid, WMActConfig config, WMCallableProductItf callableProduct) {
            this.sid = sid;
            this.config = config;
            this.callableProduct = callableProduct;
        }

        @Override
        public Object call(Object... args) throws InvocationTargetException, IllegalAccessException,
                NoMatchingMethodException, UncertainCallException {
            // Matching uses exact runtime class names: call(2) yields java.lang.Integer and finds
            // add, while call(1.5) yields java.lang.Double, which the test descriptor does not
            // declare.
            String[] params = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                // A null argument carries no class, so no parameter list can be built for it.
                if (args[i] == null)
                    throw new UncertainCallException("argument " + i + " is null, its type is unknown");
                params[i] = args[i].getClass().getName();
            }
            // paramConflictCheck returns the MethodCS whose parameter list matches, and its key is
            // passed to ncall so both entry points share the lazy resolution below.
            return ncall(config.paramConflictCheck(params).getMcss(), args);
        }

        @Override
        public Object ncall(String mParam, Object... args) throws NoMatchingMethodException,
                InvocationTargetException, IllegalAccessException {
            MethodCS mcs = config.getMethodCS(mParam);
            if (mcs == null)
                throw new NoMatchingMethodException(mParam);
            // Resolution happens once per MethodCS, and later calls reuse the stored callable.
            // Lookup failures, such as an unknown sid class, surface as NoMatchingMethodException
            // with the original exception as cause, so a bad sid shows only at the first call.
            if (mcs.getCallable() == null) {
                try {
                    mcs.setCallable(callableProduct.product(sid, config, mParam));
                } catch (ClassNotFoundException | NoSuchMethodException | InstantiationException
                        | IllegalAccessException | TypeNotFoundException e) {
                    throw new NoMatchingMethodException(mParam, e);
                }
            }
            return mcs.getCallable().call(args);
        }
    }

    /**
     * Java实现: 一个调用对象的所有方法共用sid类的同一个实例(无参构造),静态方法不需要实例
     */
    private static class WMJavaCallableProduct implements WMCallableProductItf {
        /**
         * Created lazily and then shared by every non-static method resolved through this product.
         */
        private Object instance;

        @Override
        public WMCallableItf product(String sid, WMActConfig wmActConfig, String mParam) throws
                ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException {
            MethodCS mcs = wmActConfig.getMethodCS(mParam);
            Class<?> cls = Class.forName(sid);
            String[] paramNames = mcs.getmParamList();
            Class<?>[] paramTypes = new Class<?>[paramNames.length];
            for (int i = 0; i < paramNames.length; i++)
                paramTypes[i] = Class.forName(paramNames[i]);
            Method method = cls.getMethod(mcs.getMethodName(), paramTypes);
            boolean isStatic = Modifier.isStatic(method.getModifiers());
            if (!isStatic && instance == null)
                instance = cls.newInstance();
            Object target = isStatic ? null : instance;
            // The lambda captures the resolved Method and its target, so each invocation skips
            // lookup; static methods get a null target.
            return args -> method.invoke(target, args);
        }
    }
}
