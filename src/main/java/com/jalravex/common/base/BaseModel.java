package com.jalravex.common.base;

/**
 * Base of the models a BaseMvpActivity / BaseMvpFragment creates for its presenter.
 */
public class BaseModel {
}
