/*
 * Binds the user settings screen to a UserSettingViewModel. It holds the seventeen views of the
 * inflated layout, watches the view model and ten of its observable fields, and pushes their
 * values into text, visibility, an avatar image and six click handlers. Each observed change only
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and clears
 * those bits and refreshes only the views whose mask overlaps them. Bit 0x200 marks the view model
 * itself and 0x800 marks a full refresh, so either one updates every view. Instances come from the
 * static inflate and bind methods, which check the root view's tag before construction.
 */
package com.cybetor.adbase.databinding;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cybetor.adbase.baseuser.viewmodel.UserSettingViewModel;

/**
 * Holds one view reference per indexed view in the layout, plus one reusable click listener per
 * view model action. The listeners are created lazily in executeBindings and kept, so later passes
 * only change which view model they call.
 */
public class BaseuserSettingActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both lookup tables are null: there are no included layouts and no views mapped by id, so
     * mapBindings finds every view only by its binding index.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Image view at index 2. It is the only public view and shows userAvatar through
     * DBViewUtils.loadNetImg.
     */
    @NonNull
    public final com.cybetor.adbase.baseui.view.widgets.CircleImageView baseuserSettingSculpture;
    /**
     * The views below are named by binding index, and index 0 is the root. Rows 1, 5, 8, 11, 13
     * and 15 get click listeners. TextViews 4, 7, 10, 12, 14 and 16 get text. Views 3, 6 and 9 get
     * visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private UserSettingViewModel mUserSettingVM;
    // listeners
    private OnClickListenerImpl1 mUserSettingVMClickChangePwdAndroidViewViewOnClickListener;
    /**
     * Together with the listener field above, these cache one listener per action so that each
     * rebind reuses the same object. Each one stays null until the first pass that has a non-null
     * view model.
     */
    private OnClickListenerImpl2 mUserSettingVMClickChangeNikeNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mUserSettingVMClickChangeBirthdayAndroidViewViewOnClickListener;
    private OnClickListenerImpl mUserSettingVMClickChangeSexAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mUserSettingVMClickChangeAvatarAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mUserSettingVMClickChangeProfileAndroidViewViewOnClickListener;
    /**
     * Bit set of pending updates, always read and written under synchronized(this). Bits 0x1 to
     * 0x400 follow localFieldIds 0 to 10, with 0x200 being the view model, and 0x800 requests
     * everything. It starts with every bit set until the constructor's invalidateAll narrows it to
     * 0x800.
     */
    private long mDirtyFlags = -1L;
    public BaseuserSettingActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots, matching localFieldIds 0 to 10 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 11);
        // Collects 17 views indexed 0 to 16. Each cast below must match the view type at that
        // index in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.baseuserSettingSculpture = (com.cybetor.adbase.baseui.view.widgets.CircleImageView) bindings[2];
        // Each view's tag is cleared once it has been looked up; only the root keeps a tag, set by
        // setRootTag below.
        this.baseuserSettingSculpture.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings pass fills every view; the constructor
        // itself writes no values into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing because 0x800 alone falls inside every mask tested
                // in executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule a pass instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 23 is the generated id of the userSettingVM variable
        if (23 == variableId) {
            setUserSettingVM((UserSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserSettingVM(@Nullable UserSettingViewModel UserSettingVM) {
        // Slot 9 observes the view model itself, so a whole-object notification from it sets 0x200
        // again through onChangeUserSettingVM. A null view model is accepted and leaves every
        // field unread: views get null text, GONE visibility, the second password label and no
        // click listeners.
        updateRegistration(9, UserSettingVM);
        this.mUserSettingVM = UserSettingVM;
        synchronized(this) {
            // 0x200 lies in every refresh mask, so swapping the view model refreshes all views.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding's own property 23 that the variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public UserSettingViewModel getUserSettingVM() {
        return mUserSettingVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on slot localFieldId to its handler. The slot numbers are the first
        // argument of the updateRegistration calls, and each cast matches the field type
        // registered in that slot. Unknown slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserSettingVMProfileChecking((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeUserSettingVMAvatarChecking((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeUserSettingVMNickChecking((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeUserSettingVMIsChangePwd((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeUserSettingVMUserSex((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeUserSettingVMUserProfile((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeUserSettingVMUserNickName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeUserSettingVMUserPhoneNum((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeUserSettingVMUserAvatar((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeUserSettingVM((UserSettingViewModel) object, fieldId);
            case 10 :
                return onChangeUserSettingVMUserBirthday((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole object changed
    private boolean onChangeUserSettingVMProfileChecking(ObservableField<Boolean> UserSettingVMProfileChecking, int fieldId) {
        // Only whole-value changes count; true tells the base class to schedule a rebind and false
        // ignores the event. Example: profileChecking.set(true) raises fieldId 0 and sets 0x1, so
        // the next pass matches mask 0xa01 and updates mboundView9's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern: bit 0x2 drives mboundView3's visibility through mask 0xa02.
     */
    private boolean onChangeUserSettingVMAvatarChecking(ObservableField<Boolean> UserSettingVMAvatarChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives mboundView6's visibility through mask 0xa04.
     */
    private boolean onChangeUserSettingVMNickChecking(ObservableField<Boolean> UserSettingVMNickChecking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 picks the label text of mboundView16 through mask 0xa08.
     */
    private boolean onChangeUserSettingVMIsChangePwd(ObservableField<Boolean> UserSettingVMIsChangePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the text of mboundView12 through mask 0xa10.
     */
    private boolean onChangeUserSettingVMUserSex(ObservableField<String> UserSettingVMUserSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the text of mboundView10 through mask 0xa20.
     */
    private boolean onChangeUserSettingVMUserProfile(ObservableField<String> UserSettingVMUserProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the text of mboundView7 through mask 0xa40.
     */
    private boolean onChangeUserSettingVMUserNickName(ObservableField<String> UserSettingVMUserNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the text of mboundView4 through mask 0xa80.
     */
    private boolean onChangeUserSettingVMUserPhoneNum(ObservableField<String> UserSettingVMUserPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reloads the avatar image through mask 0xb00.
     */
    private boolean onChangeUserSettingVMUserAvatar(ObservableField<String> UserSettingVMUserAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is part of every mask, so a whole-object notification from the view model re-reads
     * every field and re-registers on each one.
     */
    private boolean onChangeUserSettingVM(UserSettingViewModel UserSettingVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the text of mboundView14. Its mask 0xe00 also holds 0x200 and 0x800,
     * because slot 10 sits above the view model's slot 9.
     */
    private boolean onChangeUserSettingVMUserBirthday(ObservableField<String> UserSettingVMUserBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model reference.
        com.cybetor.adbase.baseuser.viewmodel.UserSettingViewModel userSettingVM = mUserSettingVM;
        // When the view model or a field is null, the matching locals keep these defaults: null
        // text, false flags (which give GONE and the second password label) and null listeners.
        int userSettingVMProfileCheckingViewVISIBLEViewGONE = 0;
        int userSettingVMAvatarCheckingViewVISIBLEViewGONE = 0;
        int userSettingVMNickCheckingViewVISIBLEViewGONE = 0;
        java.lang.String userSettingVMIsChangePwdText = null;
        android.databinding.ObservableField<java.lang.Boolean> userSettingVMProfileChecking = null;
        android.databinding.ObservableField<java.lang.Boolean> userSettingVMAvatarChecking = null;
        android.databinding.ObservableField<java.lang.Boolean> userSettingVMNickChecking = null;
        android.databinding.ObservableField<java.lang.Boolean> userSettingVMIsChangePwd = null;
        boolean userSettingVMProfileCheckingBooleanTrue = false;
        boolean userSettingVMAvatarCheckingBooleanTrue = false;
        boolean userSettingVMNickCheckingBooleanTrue = false;
        boolean userSettingVMIsChangePwdBooleanTrue = false;
        OnClickListenerImpl userSettingVMClickChangeSexAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 userSettingVMClickChangePwdAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 userSettingVMClickChangeNikeNameAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 userSettingVMClickChangeBirthdayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 userSettingVMClickChangeAvatarAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 userSettingVMClickChangeProfileAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> userSettingVMUserSex = null;
        android.databinding.ObservableField<java.lang.String> userSettingVMUserProfile = null;
        android.databinding.ObservableField<java.lang.String> userSettingVMUserNickName = null;
        android.databinding.ObservableField<java.lang.String> userSettingVMUserPhoneNum = null;
        android.databinding.ObservableField<java.lang.String> userSettingVMUserAvatar = null;
        android.databinding.ObservableField<java.lang.String> userSettingVMUserBirthday = null;
        java.lang.String userSettingVMUserSexJavaLangString = null;
        java.lang.String userSettingVMUserProfileJavaLangString = null;
        java.lang.String userSettingVMUserNickNameJavaLangString = null;
        java.lang.String userSettingVMUserPhoneNumJavaLangString = null;
        java.lang.String userSettingVMUserAvatarJavaLangString = null;
        java.lang.String userSettingVMUserBirthdayJavaLangString = null;

        // 0xfff covers all twelve pending bits; the real filtering happens in each per-field mask
        // below.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xa01 is 0x800 (full refresh), 0x200 (view model) and 0x1 (profileChecking)
            // together; any one of them means this field is read again.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (userSettingVM != null) {
                        // read userSettingVM.profileChecking
                        userSettingVMProfileChecking = userSettingVM.profileChecking;
                    }
                    // Registering on every pass moves the listener to whatever field object the
                    // view model now holds. With a null view model it registers null, so slot 0 no
                    // longer observes the old field.
                    updateRegistration(0, userSettingVMProfileChecking);


                    // safeUnbox turns a null Boolean into false, so an unset field hides its view.
                    if (userSettingVMProfileChecking != null) {
                        // read userSettingVM.profileChecking.get()
                        userSettingVMProfileCheckingBooleanTrue = safeUnbox(userSettingVMProfileChecking.get());
                    }
                if((dirtyFlags & 0xa01L) != 0) {
                    if(userSettingVMProfileCheckingBooleanTrue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read userSettingVM.profileChecking.get() ? View.VISIBLE : View.GONE
                    userSettingVMProfileCheckingViewVISIBLEViewGONE = ((userSettingVMProfileCheckingBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same steps for avatarChecking on slot 1 with mask 0xa02; the result sets
            // mboundView3's visibility.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (userSettingVM != null) {
                        // read userSettingVM.avatarChecking
                        userSettingVMAvatarChecking = userSettingVM.avatarChecking;
                    }
                    updateRegistration(1, userSettingVMAvatarChecking);


                    if (userSettingVMAvatarChecking != null) {
                        // read userSettingVM.avatarChecking.get()
                        userSettingVMAvatarCheckingBooleanTrue = safeUnbox(userSettingVMAvatarChecking.get());
                    }
                if((dirtyFlags & 0xa02L) != 0) {
                    if(userSettingVMAvatarCheckingBooleanTrue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read userSettingVM.avatarChecking.get() ? View.VISIBLE : View.GONE
                    userSettingVMAvatarCheckingViewVISIBLEViewGONE = ((userSettingVMAvatarCheckingBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same steps for nickChecking on slot 2 with mask 0xa04, feeding mboundView6.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (userSettingVM != null) {
                        // read userSettingVM.nickChecking
                        userSettingVMNickChecking = userSettingVM.nickChecking;
                    }
                    updateRegistration(2, userSettingVMNickChecking);


                    if (userSettingVMNickChecking != null) {
                        // read userSettingVM.nickChecking.get()
                        userSettingVMNickCheckingBooleanTrue = safeUnbox(userSettingVMNickChecking.get());
                    }
                if((dirtyFlags & 0xa04L) != 0) {
                    if(userSettingVMNickCheckingBooleanTrue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read userSettingVM.nickChecking.get() ? View.VISIBLE : View.GONE
                    userSettingVMNickCheckingViewVISIBLEViewGONE = ((userSettingVMNickCheckingBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // isChangePwd on slot 3 with mask 0xa08. Instead of a visibility, it picks one of two
            // label literals for mboundView16: the first when true, the second when false or
            // unset.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (userSettingVM != null) {
                        // read userSettingVM.isChangePwd
                        userSettingVMIsChangePwd = userSettingVM.isChangePwd;
                    }
                    updateRegistration(3, userSettingVMIsChangePwd);


                    if (userSettingVMIsChangePwd != null) {
                        // read userSettingVM.isChangePwd.get()
                        userSettingVMIsChangePwdBooleanTrue = safeUnbox(userSettingVMIsChangePwd.get());
                    }
                if((dirtyFlags & 0xa08L) != 0) {
                    if(userSettingVMIsChangePwdBooleanTrue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read userSettingVM.isChangePwd.get() ? "修改" : "设置"
                    userSettingVMIsChangePwdText = ((userSettingVMIsChangePwdBooleanTrue) ? ("修改") : ("设置"));
            }

            // 0xa00 (full refresh or a new view model) is the only case where listeners change,
            // because they depend only on the view model reference and not on its fields.
            if ((dirtyFlags & 0xa00L) != 0) {

                    // Each listener is created once, then pointed at the current view model by
                    // setValue. With a null view model these locals stay null and every row loses
                    // its listener.
                    if (userSettingVM != null) {
                        // read userSettingVM::clickChangeSex
                        userSettingVMClickChangeSexAndroidViewViewOnClickListener = (((mUserSettingVMClickChangeSexAndroidViewViewOnClickListener == null) ? (mUserSettingVMClickChangeSexAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mUserSettingVMClickChangeSexAndroidViewViewOnClickListener)).setValue(userSettingVM));
                        // read userSettingVM::clickChangePwd
                        userSettingVMClickChangePwdAndroidViewViewOnClickListener = (((mUserSettingVMClickChangePwdAndroidViewViewOnClickListener == null) ? (mUserSettingVMClickChangePwdAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mUserSettingVMClickChangePwdAndroidViewViewOnClickListener)).setValue(userSettingVM));
                        // read userSettingVM::clickChangeNikeName
                        userSettingVMClickChangeNikeNameAndroidViewViewOnClickListener = (((mUserSettingVMClickChangeNikeNameAndroidViewViewOnClickListener == null) ? (mUserSettingVMClickChangeNikeNameAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mUserSettingVMClickChangeNikeNameAndroidViewViewOnClickListener)).setValue(userSettingVM));
                        // read userSettingVM::clickChangeBirthday
                        userSettingVMClickChangeBirthdayAndroidViewViewOnClickListener = (((mUserSettingVMClickChangeBirthdayAndroidViewViewOnClickListener == null) ? (mUserSettingVMClickChangeBirthdayAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mUserSettingVMClickChangeBirthdayAndroidViewViewOnClickListener)).setValue(userSettingVM));
                        // read userSettingVM::clickChangeAvatar
                        userSettingVMClickChangeAvatarAndroidViewViewOnClickListener = (((mUserSettingVMClickChangeAvatarAndroidViewViewOnClickListener == null) ? (mUserSettingVMClickChangeAvatarAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : (mUserSettingVMClickChangeAvatarAndroidViewViewOnClickListener)).setValue(userSettingVM));
                        // read userSettingVM::clickChangeProfile
                        userSettingVMClickChangeProfileAndroidViewViewOnClickListener = (((mUserSettingVMClickChangeProfileAndroidViewViewOnClickListener == null) ? (mUserSettingVMClickChangeProfileAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : (mUserSettingVMClickChangeProfileAndroidViewViewOnClickListener)).setValue(userSettingVM));
                    }
            }

            // String fields use the same read-and-register steps without a derived value; a null
            // field or view model leaves null text.
            if ((dirtyFlags & 0xa10L) != 0) {

                        if (userSettingVM != null) {
                            // read userSettingVM.userSex
                            userSettingVMUserSex = userSettingVM.userSex;
                        }
                        updateRegistration(4, userSettingVMUserSex);


                        if (userSettingVMUserSex != null) {
                            // read userSettingVM.userSex.get()
                            userSettingVMUserSexJavaLangString = userSettingVMUserSex.get();
                        }
            }

            if ((dirtyFlags & 0xa20L) != 0) {

                        if (userSettingVM != null) {
                            // read userSettingVM.userProfile
                            userSettingVMUserProfile = userSettingVM.userProfile;
                        }
                        updateRegistration(5, userSettingVMUserProfile);


                        if (userSettingVMUserProfile != null) {
                            // read userSettingVM.userProfile.get()
                            userSettingVMUserProfileJavaLangString = userSettingVMUserProfile.get();
                        }
            }

            if ((dirtyFlags & 0xa40L) != 0) {

                        if (userSettingVM != null) {
                            // read userSettingVM.userNickName
                            userSettingVMUserNickName = userSettingVM.userNickName;
                        }
                        updateRegistration(6, userSettingVMUserNickName);


                        if (userSettingVMUserNickName != null) {
                            // read userSettingVM.userNickName.get()
                            userSettingVMUserNickNameJavaLangString = userSettingVMUserNickName.get();
                        }
            }

            if ((dirtyFlags & 0xa80L) != 0) {

                        if (userSettingVM != null) {
                            // read userSettingVM.userPhoneNum
                            userSettingVMUserPhoneNum = userSettingVM.userPhoneNum;
                        }
                        updateRegistration(7, userSettingVMUserPhoneNum);


                        if (userSettingVMUserPhoneNum != null) {
                            // read userSettingVM.userPhoneNum.get()
                            userSettingVMUserPhoneNumJavaLangString = userSettingVMUserPhoneNum.get();
                        }
            }

            // 0xb00 is 0x800, 0x200 and 0x100 (userAvatar) together.
            if ((dirtyFlags & 0xb00L) != 0) {

                        if (userSettingVM != null) {
                            // read userSettingVM.userAvatar
                            userSettingVMUserAvatar = userSettingVM.userAvatar;
                        }
                        updateRegistration(8, userSettingVMUserAvatar);


                        if (userSettingVMUserAvatar != null) {
                            // read userSettingVM.userAvatar.get()
                            userSettingVMUserAvatarJavaLangString = userSettingVMUserAvatar.get();
                        }
            }

            // 0xe00 is 0x800, 0x400 (userBirthday) and 0x200; the birthday slot is 10 because slot
            // 9 is taken by the view model.
            if ((dirtyFlags & 0xe00L) != 0) {

                        if (userSettingVM != null) {
                            // read userSettingVM.userBirthday
                            userSettingVMUserBirthday = userSettingVM.userBirthday;
                        }
                        updateRegistration(10, userSettingVMUserBirthday);


                        if (userSettingVMUserBirthday != null) {
                            // read userSettingVM.userBirthday.get()
                            userSettingVMUserBirthdayJavaLangString = userSettingVMUserBirthday.get();
                        }
            }
        }

        // View updates run after all reads, each guarded by the same mask as the read that
        // produced its value, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0xb00L) != 0) {

            // The avatar string may be null here, when the view model or its userAvatar field is
            // absent.
            com.cybetor.adbase.baseutils.DBViewUtils.loadNetImg(this.baseuserSettingSculpture, userSettingVMUserAvatarJavaLangString);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Row to action: 1 is avatar, 11 sex, 13 birthday, 15 password, 5 nickname and 8
            // profile.
            this.mboundView1.setOnClickListener(userSettingVMClickChangeAvatarAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(userSettingVMClickChangeSexAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(userSettingVMClickChangeBirthdayAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(userSettingVMClickChangePwdAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(userSettingVMClickChangeNikeNameAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(userSettingVMClickChangeProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userSettingVMUserProfileJavaLangString);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, userSettingVMUserSexJavaLangString);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, userSettingVMUserBirthdayJavaLangString);
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            // Example: isChangePwd.set(false) sets 0x8, mask 0xa08 matches, and mboundView16
            // receives the second literal.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, userSettingVMIsChangePwdText);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.mboundView3.setVisibility(userSettingVMAvatarCheckingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userSettingVMUserPhoneNumJavaLangString);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.mboundView6.setVisibility(userSettingVMNickCheckingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userSettingVMUserNickNameJavaLangString);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView9.setVisibility(userSettingVMProfileCheckingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserSettingViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener, and otherwise
         * returns this. executeBindings only calls it with a non-null view model, so the listener
         * it attaches always has a target for onClick.
         */
        public OnClickListenerImpl setValue(UserSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view on to the view model's sex action.
            this.value.clickChangeSex(view); 
        }
    }
    /**
     * Same pattern as the listener above, forwarding clicks to clickChangePwd.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserSettingViewModel value;
        public OnClickListenerImpl1 setValue(UserSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickChangePwd(view); 
        }
    }
    /**
     * Forwards clicks to clickChangeNikeName, the name used by the view model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserSettingViewModel value;
        public OnClickListenerImpl2 setValue(UserSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickChangeNikeName(view); 
        }
    }
    /**
     * Forwards clicks to clickChangeBirthday.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserSettingViewModel value;
        public OnClickListenerImpl3 setValue(UserSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickChangeBirthday(view); 
        }
    }
    /**
     * Forwards clicks to clickChangeAvatar.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private UserSettingViewModel value;
        public OnClickListenerImpl4 setValue(UserSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickChangeAvatar(view); 
        }
    }
    /**
     * Forwards clicks to clickChangeProfile.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private UserSettingViewModel value;
        public OnClickListenerImpl5 setValue(UserSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickChangeProfile(view); 
        }
    }
    /**
     * Uses DataBindingUtil's default component; the overload below takes an explicit one.
     */
    @NonNull
    public static BaseuserSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns its binding; the view is
        // attached to root only when attachToRoot is true.
        return (BaseuserSettingActivityBinding)android.databinding.DataBindingUtil.<BaseuserSettingActivityBinding>inflate(inflater, com.dk.mjq.R.layout.baseuser_setting_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseuserSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserSettingActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root element's layout params are not applied; the result then
        // goes through bind's tag check.
        return bind(inflater.inflate(com.dk.mjq.R.layout.baseuser_setting_activity, null, false), bindingComponent);
    }
    @NonNull
    public static BaseuserSettingActivityBinding bind(@NonNull android.view.View view) {
        // Binds an existing view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseuserSettingActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout is rejected with a
        // RuntimeException before any view lookup.
        if (!"layout/baseuser_setting_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseuserSettingActivityBinding(bindingComponent, view);
    }
}
