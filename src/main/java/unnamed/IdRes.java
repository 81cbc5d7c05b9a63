/*
 * Holds view ids copied from R into public static fields when the class first loads. The abstract
 * class is never instantiated. Fields are not final, so Java switch labels cannot use them. Some
 * names here also appear in IdResources, and such pairs read the same R entry. Each field holds
 * only the id number, not the view, so a lookup by it finds a view only in a layout that declares
 * that id.
 */
package unnamed;

/**
 * View ids, read from the generated R.
 */
public abstract class IdRes {
    public static int accountNote = R.id.accountNote;
    public static int addNewParent = R.id.addNewParent;
    public static int addNewSave = R.id.addNewSave;
    public static int ageEdit = R.id.ageEdit;
    public static int firstBtn = R.id.firstBtn;
    public static int firstDetail1 = R.id.firstDetail1;
    /**
     * Each gender has a view id and a separate name text id.
     */
    public static int genderFemale = R.id.genderFemale;
    public static int genderFemaleName = R.id.genderFemaleName;
    public static int genderMale = R.id.genderMale;
    public static int genderMaleName = R.id.genderMaleName;
    /**
     * This reads the same R.id.headerView as IdResources.headerView, so both fields hold one
     * value.
     */
    public static int headerView = R.id.headerView;
    public static int imgBackCrop = R.id.imgBackCrop;
    public static int nativeBannerAds = R.id.nativeBannerAds;
    public static int newFrameAds = R.id.newFrameAds;
    public static int pickImageView = R.id.pickImageView;
    public static int pickerData = R.id.pickerData;
    public static int pickerHeartRate = R.id.pickerHeartRate;
    public static int pickerHeartRateImg = R.id.pickerHeartRateImg;
    public static int pickerHeartRateValue = R.id.pickerHeartRateValue;
    public static int recommendView = R.id.recommendView;
    public static int recordAge = R.id.recordAge;
    public static int recordAgeTitle = R.id.recordAgeTitle;
    public static int recordAgeValue = R.id.recordAgeValue;
    public static int recordData = R.id.recordData;
    public static int recordDetail = R.id.recordDetail;
    public static int recordGender = R.id.recordGender;
    /**
     * recordGraph, recordGraphMain, recordGraphExercise, recordGraphResting and recordGraphTitle
     * are five distinct ids.
     */
    public static int recordGraph = R.id.recordGraph;
    public static int recordGraphExercise = R.id.recordGraphExercise;
    public static int recordGraphMain = R.id.recordGraphMain;
    public static int recordGraphResting = R.id.recordGraphResting;
    public static int recordGraphTitle = R.id.recordGraphTitle;
    public static int recordTagPick = R.id.recordTagPick;
    public static int reminderView = R.id.reminderView;
    public static int shapeCutView = R.id.shapeCutView;
    public static int shimmerViewBanner = R.id.shimmerViewBanner;
    public static int tvSave = R.id.tvSave;
    public static int viewAccount = R.id.viewAccount;
    public static int viewAccountEdit = R.id.viewAccountEdit;
    public static int viewAccountTitle = R.id.viewAccountTitle;
    public static int viewAge = R.id.viewAge;
    public static int viewAgeTitle = R.id.viewAgeTitle;
    public static int viewAvatar = R.id.viewAvatar;
    public static int viewAvatarImg = R.id.viewAvatarImg;
    public static int viewAvatarName = R.id.viewAvatarName;
    public static int viewBackground = R.id.viewBackground;
    public static int viewBottom = R.id.viewBottom;
    public static int viewGender = R.id.viewGender;
    public static int viewGenderTitle = R.id.viewGenderTitle;
    public static int viewLeft = R.id.viewLeft;
    public static int viewName = R.id.viewName;
    public static int viewNameEdit = R.id.viewNameEdit;
    public static int viewNameTitle = R.id.viewNameTitle;
    public static int viewRight = R.id.viewRight;
    public static int viewTop = R.id.viewTop;
}
