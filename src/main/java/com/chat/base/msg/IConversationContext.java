package com.chat.base.msg;

/**
 * The chat screen, as its rows reach it: hide the keyboard, or hand on an action of a row (a code and
 * its data).
 */
public interface IConversationContext {
    void hideSoftKeyboard();

    void abilityClick(int code, Object data);
}
