/*
 * Holds typed references to one layout's views: an OK button, an edit text, an icon, three radio
 * buttons, two lists and a label, so callers reach them without looking them up. The constructor
 * only stores the views it is given, and the ViewDataBinding base is told there are no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddPrinterBaseBinding2 extends ViewDataBinding {

  /**
   * Always 0, set once in the static block.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatRadioButton firstRadio;

  @NonNull
  public final AppCompatRadioButton secondRadio;

  @NonNull
  public final AppCompatRadioButton thirdRadio;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView label;

  static {
    DEFAULT_VALUE = 0;
  }

  public AddPrinterBaseBinding2(Object bindingComponent, View view, Button okButton, EditText addIpText, ImageView iconView, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, AppCompatRadioButton thirdRadio, RecyclerView firstList, RecyclerView secondList, TextView label) {
    // The 0 tells ViewDataBinding that this binding observes no local fields.
    super(bindingComponent, view, 0);
    this.okButton = okButton;
    // The parameter named addIpText is stored as etOther, so the edit text must come second among
    // the views.
    this.etOther = addIpText;
    this.iconView = iconView;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.firstList = firstList;
    this.secondList = secondList;
    this.label = label;
  }

}
