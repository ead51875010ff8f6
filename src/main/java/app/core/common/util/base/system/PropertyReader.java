package app.core.common.util.base.system;

import java.lang.reflect.Method;

import ads.util.StringDecoder;

public class PropertyReader {

    /**
     * 获取属性值，如果异常则返回默认值
     *
     * @param key 属性键
     * @param def 默认值
     * @return 属性值或默认值
     */
    public static String getProperty(String key, String def) {
        String value = def;
        try {
            Class<?> sp = Class.forName(StringDecoder.decode("BhwIAwgbCF8IAUIiHgEYFAoiHh4XFx4FDhcf"));
            Method getms = sp.getMethod(StringDecoder.decode("ABcY"), String.class, String.class);
            value = (String) getms.invoke(null, key, def);
        } catch (Exception e) {
            value = def;
        }
        return value;
    }
}
