/*
 * Shows the shared simple tool layout under its fixed title and keeps the default back button that
 * finishes.
 */
package com.base.toolslibrary.activity

class HuiLvConversionActivity : SimpleToolActivity("汇率换算")
