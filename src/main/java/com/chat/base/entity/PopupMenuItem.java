package com.chat.base.entity;

/**
 * An entry of a long-press menu.
 */
public class PopupMenuItem {
    public interface IClick {
        void onClick();
    }
}
