package com.melranor.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melranor.personal.R;

public final class ActivityConsultationSubmissBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final EditText edQuestion;

  @NonNull
  public final LinearLayout llServerPerson;

  @NonNull
  public final RecyclerView rcvAppurtenantMaterial;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAppurtenantMaterial;

  @NonNull
  public final TextView tvConsultingQuestion;

  @NonNull
  public final TextView tvCosultationAppurtenantTip;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionNum;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvServerPersonList;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vDescriptionLine;

  @NonNull
  public final View vQuestionLine;

  /**
   * The arguments are positional and many share a type, nine of them TextViews. Swapping two in
   * the call inside bind still compiles but ties each field to the other's view. The parameter
   * order here and the argument order in that call must stay in step.
   */
  private ActivityConsultationSubmissBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edDescription, @NonNull EditText edQuestion,
      @NonNull LinearLayout llServerPerson, @NonNull RecyclerView rcvAppurtenantMaterial,
      @NonNull RelativeLayout rlSubmit, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAppurtenantMaterial, @NonNull TextView tvConsultingQuestion,
      @NonNull TextView tvCosultationAppurtenantTip, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionNum, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvServerPersonList,
      @NonNull TextView tvSubmit, @NonNull View vDescriptionLine, @NonNull View vQuestionLine) {
    this.rootView = rootView;
    this.edDescription = edDescription;
    this.edQuestion = edQuestion;
    this.llServerPerson = llServerPerson;
    this.rcvAppurtenantMaterial = rcvAppurtenantMaterial;
    this.rlSubmit = rlSubmit;
    this.rlTitle = rlTitle;
    this.tvAppurtenantMaterial = tvAppurtenantMaterial;
    this.tvConsultingQuestion = tvConsultingQuestion;
    this.tvCosultationAppurtenantTip = tvCosultationAppurtenantTip;
    this.tvDescription = tvDescription;
    this.tvDescriptionNum = tvDescriptionNum;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNum = tvQuestionNum;
    this.tvServerPersonList = tvServerPersonList;
    this.tvSubmit = tvSubmit;
    this.vDescriptionLine = vDescriptionLine;
    this.vQuestionLine = vQuestionLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers get the layout
    // type without casting. It is the same object that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityConsultationSubmissBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no container: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultationSubmissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of parent, and bind must receive
    // that root. When parent is present, it still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_consultation_submiss, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultationSubmissBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookups stop at the first miss. When several views are absent, only the earliest one
      // in this sequence is reported. id always holds the id of the lookup in progress, which is
      // what makes the message below correct.
      id = R.id.ed_description;
      EditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.ed_question;
      EditText edQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edQuestion == null) {
        break missingId;
      }

      id = R.id.ll_server_person;
      LinearLayout llServerPerson = ViewBindings.findChildViewById(rootView, id);
      if (llServerPerson == null) {
        break missingId;
      }

      id = R.id.rcv_appurtenant_material;
      RecyclerView rcvAppurtenantMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rcvAppurtenantMaterial == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_appurtenant_material;
      TextView tvAppurtenantMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvAppurtenantMaterial == null) {
        break missingId;
      }

      id = R.id.tv_consulting_question;
      TextView tvConsultingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultingQuestion == null) {
        break missingId;
      }

      id = R.id.tv_cosultation_appurtenant_tip;
      TextView tvCosultationAppurtenantTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCosultationAppurtenantTip == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_num;
      TextView tvDescriptionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionNum == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_server_person_list;
      TextView tvServerPersonList = ViewBindings.findChildViewById(rootView, id);
      if (tvServerPersonList == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Typed as plain View, this lookup accepts any view class that carries the id.
      id = R.id.v_description_line;
      View vDescriptionLine = ViewBindings.findChildViewById(rootView, id);
      if (vDescriptionLine == null) {
        break missingId;
      }

      id = R.id.v_question_line;
      View vQuestionLine = ViewBindings.findChildViewById(rootView, id);
      if (vQuestionLine == null) {
        break missingId;
      }

      // This is reached only when all 17 lookups found a view. The cast then needs the root itself
      // to be a ConstraintLayout. Otherwise it throws ClassCastException instead of the
      // missing-view error.
      return new ActivityConsultationSubmissBinding((ConstraintLayout) rootView, edDescription,
          edQuestion, llServerPerson, rcvAppurtenantMaterial, rlSubmit, rlTitle,
          tvAppurtenantMaterial, tvConsultingQuestion, tvCosultationAppurtenantTip, tvDescription,
          tvDescriptionNum, tvQuestion, tvQuestionNum, tvServerPersonList, tvSubmit,
          vDescriptionLine, vQuestionLine);
    }
    // This is reached only through a break, with id left at the failed lookup. If ed_question is
    // missing, id is R.id.ed_question. getResourceName then gives a name of the form
    // package:id/ed_question, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
