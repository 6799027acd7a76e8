package com.base.toolslibrary.activity

class CompassActivity : SimpleToolActivity("指南针", "将手机水平放置，顶部所指即为方向")
