/*
 * Abstract activity base for this module that adds nothing to BaseActivity.
 */
package com.melranor.personal.base;

import com.jalravex.common.base.activity.BaseActivity;

public abstract class BaseAppActivity extends BaseActivity {



}
