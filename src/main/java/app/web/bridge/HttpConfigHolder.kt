package app.web.bridge

/**
 * JS 接口类的注册表，由调用方填入，[com.garrilix.toolweblib.ToolWebActivity] 逐个实例化后挂到 WebView 上
 */
object HttpConfigHolder {
    val config = Config()

    class Config {
        /**
         * 名称 -> 构造参数为 (WebView, FragmentActivity) 的类
         */
        val functionClass: MutableMap<String, Class<*>> = LinkedHashMap()

        /**
         * 名称 -> 构造参数为 (WebView, Any) 或 (WebView, FragmentActivity) 的类
         */
        val namespaceClass: MutableMap<String, Class<*>> = LinkedHashMap()
    }
}
