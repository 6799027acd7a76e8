package com.base.toolslibrary.activity

class HuiLvConversionActivity : SimpleToolActivity("汇率换算", "输入金额后选择币种进行换算")
