package app.channel.info;

import java.util.List;

/**
 * 应用信息提供者接口
 * 用于获取应用基本信息，如渠道、版本号、应用ID等
 */
public interface AppInfoProvider {

    /**
     * 获取渠道标识
     *
     * @return 渠道标识字符串
     */
    String getChannel();

    /**
     * 获取版本代码
     *
     * @return 版本号数字
     */
    int getVersionCode();

    /**
     * 获取版本名称
     *
     * @return 版本名称字符串
     */
    String getVersionName();

    /**
     * 获取应用密钥
     *
     * @return 应用密钥字符串
     */
    String getAppKey();

    /**
     * 获取应用ID
     *
     * @return 应用ID字符串
     */
    String getAppId();

    /**
     * 获取标签列表
     *
     * @return 标签字符串列表
     */
    List<String> getTags();

    /**
     * 获取应用名称
     *
     * @return 应用名称字符串
     */
    String getAppName();

    /**
     * 获取回退渠道
     *
     * @return 回退渠道字符串
     */
    String getFallbackChannel();

    /**
     * 获取包名标识
     *
     * @return 包名标识字符串
     */
    String getPackageName();

    /**
     * 获取签名校验值
     *
     * @return 签名校验字符串
     */
    String getSignature();

    /**
     * 判断是否为调试构建
     *
     * @return 是否为调试模式
     */
    boolean isDebugBuild();
}
