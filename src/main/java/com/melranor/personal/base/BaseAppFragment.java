/*
 * Abstract fragment base for this module that adds nothing to BaseFragment.
 */
package com.melranor.personal.base;

import com.jalravex.common.base.fragment.BaseFragment;

public abstract class BaseAppFragment extends BaseFragment {



}
