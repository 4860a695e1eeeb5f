/*
 * Resolves binding classes for the app's data-binding layouts from static lookup tables that are
 * filled once when the class loads. DataBindingUtil calls getDataBinder with an inflated root view
 * and its layout id. The id is looked up to get the expected root tag, and the view's actual tag
 * is checked against it. A switch over the same ids then builds the matching binding. getLayoutId
 * runs the table the other way, from tag to id, and convertBrIdToString reads BR_NAMES by index,
 * so that array must stay in the same order as the BR constants.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.dk.mjq.R;

import java.util.HashMap;

/**
 * The app's binder mapper, which DataBindingUtil creates: it maps each binding layout (by its id,
 * or by its root tag "layout/&lt;name&gt;_0") to its binding class, and each BR id to its name.
 */
class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout id to root tag, and root tag to layout id; layout() writes both together, so each is
     * the exact inverse of the other. Both must stay declared above the static block: static
     * initializers run in text order, so if they were moved below it, layout() would call put on a
     * null map.
     */
    private static final SparseArray<String> sLayoutTags = new SparseArray<>();
    private static final HashMap<String, Integer> sTagLayouts = new HashMap<>();

    static {
        layout(R.layout.baseui_toolbar, "baseui_toolbar");
        layout(R.layout.baseui_loading_status, "baseui_loading_status");
        layout(R.layout.baseui_loadmore_footer, "baseui_loadmore_footer");
        layout(R.layout.baseuser_login_activity, "baseuser_login_activity");
        layout(R.layout.baseuser_register_activity, "baseuser_register_activity");
        layout(R.layout.baseuser_changepwd_activity, "baseuser_changepwd_activity");
        layout(R.layout.baseuser_setting_activity, "baseuser_setting_activity");
        layout(R.layout.baseuser_imgverify_dialog, "baseuser_imgverify_dialog");
        layout(R.layout.lmhome_fragment, "lmhome_fragment");
        layout(R.layout.lmhome02_fragment, "lmhome02_fragment");
        layout(R.layout.lmxkz_fragment, "lmxkz_fragment");
        layout(R.layout.lmxkz02_fragment, "lmxkz02_fragment");
        layout(R.layout.lmxkz_item, "lmxkz_item");
        layout(R.layout.lmloan_item, "lmloan_item");
        layout(R.layout.lmloan02_item, "lmloan02_item");
        layout(R.layout.lmloan03_item, "lmloan03_item");
        layout(R.layout.lm_commonlist_fragment, "lm_commonlist_fragment");
        layout(R.layout.lm_productdetail_activity, "lm_productdetail_activity");
        layout(R.layout.lm_listbytype_activity, "lm_listbytype_activity");
        layout(R.layout.cmmain_fragment, "cmmain_fragment");
        layout(R.layout.cmbank_item, "cmbank_item");
        layout(R.layout.cmcard01_item, "cmcard01_item");
        layout(R.layout.cmcardlist_fragment, "cmcardlist_fragment");
    }

    /**
     * Builds the tag that a binding layout's root carries and records it in both directions, e.g.
     * name "lmxkz_item" gives "layout/lmxkz_item_0". Registering a name twice just overwrites the
     * same entries.
     */
    private static void layout(int layoutId, String name) {
        sLayoutTags.put(layoutId, "layout/" + name + "_0");
        sTagLayouts.put("layout/" + name + "_0", layoutId);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout that is not registered here has no tag, so the method returns null rather than
        // throwing.
        String tag = sLayoutTags.get(layoutId);
        if (tag == null) {
            return null;
        }
        // The root must carry exactly the registered tag, and a root with no tag fails too,
        // because equals on null is false. substring(7) drops the 7-character "layout/" prefix, so
        // a bad lmxkz_item root reports "The tag for lmxkz_item_0 is invalid. Received: null".
        if (!tag.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + tag.substring(7) + " is invalid. Received: " + view.getTag());
        }
        // Case labels are the app's R.layout values, which must be compile-time constants for the
        // switch to compile. A new layout needs both a layout() call and a case here; an id
        // registered without a case passes the tag check and then falls through to null at the
        // end.
        switch (layoutId) {
            case R.layout.baseui_toolbar:
                return new com.cybetor.adbase.databinding.BaseuiToolbarBinding(bindingComponent, view);
            case R.layout.baseui_loading_status:
                return new com.cybetor.adbase.databinding.BaseuiLoadingStatusBinding(bindingComponent, view);
            case R.layout.baseui_loadmore_footer:
                return new com.cybetor.adbase.databinding.BaseuiLoadmoreFooterBinding(bindingComponent, view);
            case R.layout.baseuser_login_activity:
                return new com.cybetor.adbase.databinding.BaseuserLoginActivityBinding(bindingComponent, view);
            case R.layout.baseuser_register_activity:
                return new com.cybetor.adbase.databinding.BaseuserRegisterActivityBinding(bindingComponent, view);
            case R.layout.baseuser_changepwd_activity:
                return new com.cybetor.adbase.databinding.BaseuserChangepwdActivityBinding(bindingComponent, view);
            case R.layout.baseuser_setting_activity:
                return new com.cybetor.adbase.databinding.BaseuserSettingActivityBinding(bindingComponent, view);
            case R.layout.baseuser_imgverify_dialog:
                return new com.cybetor.adbase.databinding.BaseuserImgverifyDialogBinding(bindingComponent, view);
            case R.layout.lmhome_fragment:
                return new com.raldador.module.databinding.LmhomeFragmentBinding(bindingComponent, view);
            case R.layout.lmhome02_fragment:
                return new com.raldador.module.databinding.Lmhome02FragmentBinding(bindingComponent, view);
            case R.layout.lmxkz_fragment:
                return new com.raldador.module.databinding.LmxkzFragmentBinding(bindingComponent, view);
            case R.layout.lmxkz02_fragment:
                return new com.raldador.module.databinding.Lmxkz02FragmentBinding(bindingComponent, view);
            case R.layout.lmxkz_item:
                return new com.raldador.module.databinding.LmxkzItemBinding(bindingComponent, view);
            case R.layout.lmloan_item:
                return new com.raldador.module.databinding.LmloanItemBinding(bindingComponent, view);
            case R.layout.lmloan02_item:
                return new com.raldador.module.databinding.Lmloan02ItemBinding(bindingComponent, view);
            case R.layout.lmloan03_item:
                return new com.raldador.module.databinding.Lmloan03ItemBinding(bindingComponent, view);
            case R.layout.lm_commonlist_fragment:
                return new com.raldador.module.databinding.LmCommonlistFragmentBinding(bindingComponent, view);
            case R.layout.lm_productdetail_activity:
                return new com.raldador.module.databinding.LmProductdetailActivityBinding(bindingComponent, view);
            case R.layout.lm_listbytype_activity:
                return new com.raldador.module.databinding.LmListbytypeActivityBinding(bindingComponent, view);
            case R.layout.cmmain_fragment:
                return new com.priritia.module.databinding.CmmainFragmentBinding(bindingComponent, view);
            case R.layout.cmbank_item:
                return new com.priritia.module.databinding.CmbankItemBinding(bindingComponent, view);
            case R.layout.cmcard01_item:
                return new com.priritia.module.databinding.Cmcard01ItemBinding(bindingComponent, view);
            case R.layout.cmcardlist_fragment:
                return new com.priritia.module.databinding.CmcardlistFragmentBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // no binding layout here has a <merge> root
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unregistered tag yields 0, which means no layout, since a real resource id is
        // never 0; e.g. "layout/cmbank_item_0" gives R.layout.cmbank_item.
        Integer layoutId = tag == null ? null : sTagLayouts.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Ids outside the array, including negative ones, give null instead of an index error;
        // e.g. 21 gives "loginVM", which matches BR.loginVM.
        return brId >= 0 && brId < BR_NAMES.length ? BR_NAMES[brId] : null;
    }

    private static final String[] BR_NAMES = {"_all", "activityVM", "card01itemVM", "changePwdVM",
            "cmbankVM", "cmcardlistVM", "cmmainfgVm", "lmCommonListVM", "lmListByTypeVM",
            "lmProductDetailVM", "lmhome02VM", "lmhomeVM", "lmloan02ItemVM", "lmloan03ItemVM",
            "lmloanItemVM", "lmxkz02VM", "lmxkzItemVM", "lmxkzVM", "loadMoreFooterModel",
            "loadStatus", "loginImgVerifyVM", "loginVM", "registerVM", "userSettingVM"};
}
