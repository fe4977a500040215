package com.zaldevex.residentportal;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.FieldLayoutCheckboxViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutComboboxViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutDigitalSignatureViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutExtraFieldsViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutImageOneViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutImageThreeViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutLinkViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutRadioButtonsViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutSubtitleBarViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutTextAreaViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutTextBlockViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutTitleBarViewBindingImpl;
import com.zaldevex.residentportal.databinding.ViewImageSourceBindingImpl;
import com.zaldevex.residentportal.databinding.ViewImageSourceBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ViewMulitplePhoneNumbersBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout ids and view tags to generated binding classes for layouts whose root is a merge
 * tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(798);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns early for a null or empty array, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for a missing key, so only a positive value means the layout id
    // is known here. Anything else falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. It names the layout file and configuration that
      // was actually inflated.
      final Object tag = views[0].getTag();
      // An untagged root view throws rather than returning null, so a layout without binding tags
      // fails at bind time.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases are the localized layout ids of layouts with merge roots
      switch(localizedLayoutId) {
        // The sw720dp tag is checked before the default one, so each resource configuration of
        // view_image_source gets its own binding class.
        case  787: {
          if ("layout-sw720dp/view_image_source_0".equals(tag)) {
            return new ViewImageSourceBindingSw720dpImpl(component, views);
          }
          if ("layout/view_image_source_0".equals(tag)) {
            return new ViewImageSourceBindingImpl(component, views);
          }
          // A tag that matches no known configuration of this layout is an error, not a miss.
          throw new IllegalArgumentException("The tag for view_image_source is invalid. Received: " + tag);
        }
        case  790: {
          if ("layout/view_mulitple_phone_numbers_0".equals(tag)) {
            return new ViewMulitplePhoneNumbersBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_mulitple_phone_numbers is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/field_layout_checkbox_view_0".equals(tag)) {
            return new FieldLayoutCheckboxViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_checkbox_view is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/field_layout_combobox_view_0".equals(tag)) {
            return new FieldLayoutComboboxViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_combobox_view is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/field_layout_digital_signature_view_0".equals(tag)) {
            return new FieldLayoutDigitalSignatureViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_digital_signature_view is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/field_layout_extra_fields_view_0".equals(tag)) {
            return new FieldLayoutExtraFieldsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_extra_fields_view is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/field_layout_image_one_view_0".equals(tag)) {
            return new FieldLayoutImageOneViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_image_one_view is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/field_layout_image_three_view_0".equals(tag)) {
            return new FieldLayoutImageThreeViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_image_three_view is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/field_layout_link_view_0".equals(tag)) {
            return new FieldLayoutLinkViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_link_view is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/field_layout_radio_buttons_view_0".equals(tag)) {
            return new FieldLayoutRadioButtonsViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_radio_buttons_view is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/field_layout_subtitle_bar_view_0".equals(tag)) {
            return new FieldLayoutSubtitleBarViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_subtitle_bar_view is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/field_layout_text_area_view_0".equals(tag)) {
            return new FieldLayoutTextAreaViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_text_area_view is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/field_layout_text_block_view_0".equals(tag)) {
            return new FieldLayoutTextBlockViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_text_block_view is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/field_layout_title_bar_view_0".equals(tag)) {
            return new FieldLayoutTitleBarViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for field_layout_title_bar_view is invalid. Received: " + tag);
        }
        default:
          break;
      }
    }
    // Null covers ids unknown here, ids that are not merge-root cases, and the null or empty views
    // case above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag also yields 0, the same "not found" value used by the id lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when the id has no entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Registers the base adapters mapper as this module's only dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
