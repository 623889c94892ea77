package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.chat.uikit.databinding.LayoutOrderTipBinding;
import com.chat.uikit.enity.ConsultationOrder;

/**
 * The consultation form above the chat: who asks and when, and (opened with the more button) the
 * question and its description. Hidden until a form is set.
 */
public class OrderTipLayout extends FrameLayout {
    private final LayoutOrderTipBinding binding;

    public OrderTipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutOrderTipBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivMore.setOnClickListener(v -> binding.llDetail.setVisibility(
                binding.llDetail.getVisibility() == VISIBLE ? GONE : VISIBLE));
        setVisibility(GONE);
    }

    public void setOrder(ConsultationOrder order) {
        binding.tvAsking.setText(order.getMedicalCustomerName());
        binding.tvCreateTime.setText(order.getCreateDate());
        binding.tvQuestion.setText(order.getProblem());
        binding.tvDescription.setText(order.getDescription());
        setVisibility(View.VISIBLE);
    }
}
