package com.base.toolslibrary.activity

/** Exchange-rate conversion screen. */
class HuiLvConversionActivity : SimpleToolActivity("汇率换算", "输入金额后选择币种进行换算")
