/*
 * Holds a flat table of named int ids, one public static field each, for other code to read by
 * name through the class. There are no methods and no static block: every field is an int literal
 * assigned when the class is first initialized, so no call order needs to be kept. The fields are
 * not final, so they are not compile-time constants and cannot serve as switch case labels, and an
 * assignment anywhere changes the value that every later reader sees. The fields are declared in
 * ASCII name order, and their values rise strictly down the list, so no two share a value.
 */
package unnamed;

/**
 * Collection of view ids.
 */
public abstract class ResourceIds {
    /**
     * SugarImg and the three Warning fields come first because capital letters sort before
     * lower-case ones in the ASCII order the list follows; the same rule puts homeHeartRatebtn
     * after homeHeartRateValue and weighttUnit after weightTv. Values run from 2131361812 here to
     * 2131363968 on the last field, a span of 2156 holding 1185 fields, so many values inside the
     * range belong to no field here.
     */
    public static int SugarImg = 2131361812;
    /**
     * WarningCancel, WarningSnozz and WarningSnozzTv take the consecutive values 2131361817 to
     * 2131361819, while SugarImg sits five below at 2131361812; being next to each other in the
     * list does not make two fields next to each other in value.
     */
    public static int WarningCancel = 2131361817;
    public static int WarningSnozz = 2131361818;
    public static int WarningSnozzTv = 2131361819;
    /**
     * action_delete and action_edit are two apart, at 2131361869 and 2131361871, and no field here
     * holds the value between them, so adding one to an id does not always reach another field.
     */
    public static int action_delete = 2131361869;
    public static int action_edit = 2131361871;
    /**
     * addBmi to addReminderTv is one unbroken run, 2131361884 through 2131361915, with thirty-two
     * fields for thirty-two values. The stems addBmi, addExercise, addHeartRate, addHeartSugar,
     * addOther and addPressure each carry Cb, Img and Title at the stem value plus one, two and
     * three; for addBmi these are 2131361885, 2131361886 and 2131361887.
     */
    public static int addBmi = 2131361884;
    public static int addBmiCb = 2131361885;
    public static int addBmiImg = 2131361886;
    public static int addBmiTitle = 2131361887;
    public static int addExercise = 2131361888;
    public static int addExerciseCb = 2131361889;
    public static int addExerciseImg = 2131361890;
    public static int addExerciseTitle = 2131361891;
    public static int addHeartRate = 2131361892;
    public static int addHeartRateCb = 2131361893;
    public static int addHeartRateImg = 2131361894;
    public static int addHeartRateTitle = 2131361895;
    public static int addHeartSugar = 2131361896;
    public static int addHeartSugarCb = 2131361897;
    public static int addHeartSugarImg = 2131361898;
    public static int addHeartSugarTitle = 2131361899;
    /**
     * addManual, addMeasure, addMedicine, addNewParent and addNewSave each take a single value,
     * 2131361900 to 2131361904, between the four-field groups, so the run is not made of
     * fixed-size blocks all the way through.
     */
    public static int addManual = 2131361900;
    public static int addMeasure = 2131361901;
    public static int addMedicine = 2131361902;
    public static int addNewParent = 2131361903;
    public static int addNewSave = 2131361904;
    public static int addOther = 2131361905;
    public static int addOtherCb = 2131361906;
    public static int addOtherImg = 2131361907;
    public static int addOtherTitle = 2131361908;
    public static int addPressure = 2131361909;
    public static int addPressureCb = 2131361910;
    public static int addPressureImg = 2131361911;
    public static int addPressureTitle = 2131361912;
    public static int addReminderBtn = 2131361913;
    public static int addReminderImg = 2131361914;
    public static int addReminderTv = 2131361915;
    /**
     * ageEdit at 2131361920 is five above addReminderTv at 2131361915; alarmContainer, alarmNote
     * and alarmNoteTitle then follow at 2131361921 to 2131361923.
     */
    public static int ageEdit = 2131361920;
    public static int alarmContainer = 2131361921;
    public static int alarmNote = 2131361922;
    public static int alarmNoteTitle = 2131361923;
    public static int animDoingView = 2131361934;
    public static int appIcon = 2131361939;
    public static int appName = 2131361940;
    /**
     * appNotiDes, appNotiDia, appNotiSys and appNotiTitle take 2131361941 to 2131361944 in that
     * name order, directly after appIcon and appName at 2131361939 and 2131361940.
     */
    public static int appNotiDes = 2131361941;
    public static int appNotiDia = 2131361942;
    public static int appNotiSys = 2131361943;
    public static int appNotiTitle = 2131361944;
    public static int avatarImg = 2131361957;
    /**
     * These ten fields fill 2131361961 to 2131361970. Their suffixes sort as characters, not
     * numbers: CHart15 at 2131361963 comes before CHart35, and both come before CHart_20_220
     * because the digits sort before '_'; CHart_normal follows CHart_40_200 because 'n' sorts
     * after '4'.
     */
    public static int backgroundColumnBmi = 2131361961;
    public static int backgroundColumnCHart = 2131361962;
    public static int backgroundColumnCHart15 = 2131361963;
    public static int backgroundColumnCHart35 = 2131361964;
    public static int backgroundColumnCHart_20_220 = 2131361965;
    public static int backgroundColumnCHart_20_320 = 2131361966;
    public static int backgroundColumnCHart_40_200 = 2131361967;
    public static int backgroundColumnCHart_normal = 2131361968;
    public static int backgroundColumnWater = 2131361969;
    public static int backgroundColumnWeight = 2131361970;
    public static int baseLoadingView = 2131361974;
    public static int bezier = 2131361980;
    public static int billingView = 2131361981;
    public static int blackHeart = 2131361982;
    public static int blurView = 2131361984;
    /**
     * bmiAvg, bmiMax and bmiMin each pair with a Value field one above them, for example bmiMax at
     * 2131361989 and bmiMaxValue at 2131361990; bmi, bmiImg and bmiTitle fill the rest of the
     * nine-value run from 2131361985 to 2131361993.
     */
    public static int bmi = 2131361985;
    public static int bmiAvg = 2131361986;
    public static int bmiAvgValue = 2131361987;
    public static int bmiImg = 2131361988;
    public static int bmiMax = 2131361989;
    public static int bmiMaxValue = 2131361990;
    public static int bmiMin = 2131361991;
    public static int bmiMinValue = 2131361992;
    public static int bmiTitle = 2131361993;
    /**
     * bottom is a one-word field at 2131361996; left, right and top appear far apart further down,
     * each where its name sorts, not as a group.
     */
    public static int bottom = 2131361996;
    /**
     * btnAdd through btn_continue fill 2131362009 to 2131362016 without a gap; btn_continue sorts
     * last because '_' comes after every capital letter.
     */
    public static int btnAdd = 2131362009;
    public static int btnCancel = 2131362010;
    public static int btnDialogConfirmYes = 2131362011;
    public static int btnDone = 2131362012;
    public static int btnRate = 2131362013;
    public static int btnSetReward = 2131362014;
    public static int btnSubmit = 2131362015;
    public static int btn_continue = 2131362016;
    public static int buttonContainer = 2131362021;
    public static int buttonNo = 2131362022;
    public static int buttonYes = 2131362027;
    public static int calendarImg = 2131362029;
    /**
     * chart and the twelve longer names that start with it run unbroken from 2131362044 to
     * 2131362056; chartColumn and its five longer forms come before chartDate because 'C' sorts
     * before 'D'.
     */
    public static int chart = 2131362044;
    public static int chartColumn = 2131362045;
    public static int chartColumnBmi = 2131362046;
    public static int chartColumnFullScreen = 2131362047;
    public static int chartColumnRange = 2131362048;
    public static int chartColumnRangeTv = 2131362049;
    public static int chartColumnSwitch = 2131362050;
    public static int chartDate = 2131362051;
    public static int chartDay = 2131362052;
    public static int chartFullScreen = 2131362053;
    public static int chartLegend = 2131362054;
    public static int chartNoData = 2131362055;
    public static int chartSwitch = 2131362056;
    public static int chooseMode = 2131362059;
    public static int chooseModeImg = 2131362060;
    public static int circularProgressBar = 2131362064;
    /**
     * clDay and clRoot, at 2131362067 and 2131362068, and cl_allow, at 2131362070, are separate
     * fields. An underscore name never shares a value with a camel-case one; the same holds for
     * ivClose and iv_close, and for viewPager and view_pager.
     */
    public static int clDay = 2131362067;
    public static int clRoot = 2131362068;
    public static int cl_allow = 2131362070;
    /**
     * columnDay to columnYear take the eight consecutive values 2131362081 to 2131362088, ending
     * in columnYear because 'Y' is the highest capital letter used here.
     */
    public static int columnDay = 2131362081;
    public static int columnDia = 2131362082;
    public static int columnLine = 2131362083;
    public static int columnLineBg = 2131362084;
    public static int columnLineColor = 2131362085;
    public static int columnLineCycle = 2131362086;
    public static int columnSys = 2131362087;
    public static int columnYear = 2131362088;
    public static int compareLast = 2131362090;
    /**
     * The five constraintOutScreenDialog fields share the suffixes Share, User, Version and
     * Warning with the dialogContentDialog fields below. The base names are 82 apart (2131362094
     * and 2131362176), but Share is 83 apart (2131362095 and 2131362178), so matching suffixes do
     * not give ids at a fixed offset.
     */
    public static int constraintOutScreenDialog = 2131362094;
    public static int constraintOutScreenDialogShare = 2131362095;
    public static int constraintOutScreenDialogUser = 2131362096;
    public static int constraintOutScreenDialogVersion = 2131362097;
    public static int constraintOutScreenDialogWarning = 2131362098;
    /**
     * container is at 2131362099, but containerItem starts at 2131362102; containerItem through
     * containerUnit then run to 2131362107 without a gap.
     */
    public static int container = 2131362099;
    public static int containerItem = 2131362102;
    public static int containerMed = 2131362103;
    public static int containerRate = 2131362104;
    public static int containerScroll = 2131362105;
    public static int containerTime = 2131362106;
    public static int containerUnit = 2131362107;
    public static int contentView = 2131362110;
    public static int cos = 2131362118;
    /**
     * createAlarmDay, seven Check fields, seven Tv fields and createAlarmRecurring fill 2131362121
     * to 2131362136. The suffixes come in name order, Fri, Mon, Sat, Sun, Thur, Tue, Wed, and the
     * Check and Tv fields for each suffix are exactly seven apart, as with Fri at 2131362122 and
     * 2131362129.
     */
    public static int createAlarmDay = 2131362121;
    public static int createAlarmDayCheckFri = 2131362122;
    public static int createAlarmDayCheckMon = 2131362123;
    public static int createAlarmDayCheckSat = 2131362124;
    public static int createAlarmDayCheckSun = 2131362125;
    public static int createAlarmDayCheckThur = 2131362126;
    public static int createAlarmDayCheckTue = 2131362127;
    public static int createAlarmDayCheckWed = 2131362128;
    public static int createAlarmDayTvFri = 2131362129;
    public static int createAlarmDayTvMon = 2131362130;
    public static int createAlarmDayTvSat = 2131362131;
    public static int createAlarmDayTvSun = 2131362132;
    public static int createAlarmDayTvThur = 2131362133;
    public static int createAlarmDayTvTue = 2131362134;
    public static int createAlarmDayTvWed = 2131362135;
    public static int createAlarmRecurring = 2131362136;
    public static int curentHeartRate = 2131362139;
    public static int curentSugar = 2131362140;
    public static int dateTimePicker = 2131362146;
    public static int dateTimeTitle = 2131362147;
    public static int descriptionNumber = 2131362158;
    public static int descriptionReminder = 2131362159;
    public static int descriptionTitle = 2131362160;
    /**
     * detail1 to detail4 (2131362166 to 2131362169) and detail_1 to detail_3 (2131362171 to
     * 2131362173) are different fields, with detailNote between them at 2131362170; detail1 and
     * detail_1 differ only by an underscore, yet their values are five apart.
     */
    public static int detail1 = 2131362166;
    public static int detail2 = 2131362167;
    public static int detail3 = 2131362168;
    public static int detail4 = 2131362169;
    public static int detailNote = 2131362170;
    public static int detail_1 = 2131362171;
    public static int detail_2 = 2131362172;
    public static int detail_3 = 2131362173;
    public static int diaValueHeader = 2131362174;
    public static int diaView = 2131362175;
    /**
     * dialogContentDialogCreateAlarm appears only in this set of six, 2131362176 to 2131362181,
     * and it moves each later suffix one value further from its constraintOutScreenDialog
     * counterpart than the base names are apart.
     */
    public static int dialogContentDialog = 2131362176;
    public static int dialogContentDialogCreateAlarm = 2131362177;
    public static int dialogContentDialogShare = 2131362178;
    public static int dialogContentDialogUser = 2131362179;
    public static int dialogContentDialogVersion = 2131362180;
    public static int dialogContentDialogWarning = 2131362181;
    /**
     * dialogExit to dialogView run 2131362182 to 2131362186, directly after the
     * dialogContentDialog block; dialogExit is a different field from exit, tagExit and userExit.
     */
    public static int dialogExit = 2131362182;
    public static int dialogHeader = 2131362183;
    public static int dialogPermissionRequire = 2131362184;
    public static int dialogTitle = 2131362185;
    public static int dialogView = 2131362186;
    public static int dontUninstall = 2131362196;
    public static int dotsIndicator = 2131362197;
    public static int editFeedback = 2131362215;
    /**
     * empty_view, empty_view_new and empty_view_new_bmi take 2131362222 to 2131362224; each longer
     * name sorts after its shorter prefix.
     */
    public static int empty_view = 2131362222;
    public static int empty_view_new = 2131362223;
    public static int empty_view_new_bmi = 2131362224;
    public static int errorInput = 2131362232;
    public static int excerciseTitle = 2131362234;
    /**
     * From excerciseTitle at 2131362234 through exerciseWalkingTv at 2131362267 there is no gap.
     * exercise1 to exercise4, and the named stems Exercise, Jumping, Running, Swimming and
     * Walking, each take a base value with Img and Tv at the next two; for example exercise3 is
     * 2131362241, exercise3Img 2131362242 and exercise3Tv 2131362243. exercisePoint1 to
     * exercisePoint4, exerciseBottom and exerciseTop stand alone.
     */
    public static int exercise1 = 2131362235;
    public static int exercise1Img = 2131362236;
    public static int exercise1Tv = 2131362237;
    public static int exercise2 = 2131362238;
    public static int exercise2Img = 2131362239;
    public static int exercise2Tv = 2131362240;
    public static int exercise3 = 2131362241;
    public static int exercise3Img = 2131362242;
    public static int exercise3Tv = 2131362243;
    public static int exercise4 = 2131362244;
    public static int exercise4Img = 2131362245;
    public static int exercise4Tv = 2131362246;
    public static int exerciseBottom = 2131362247;
    public static int exerciseExercise = 2131362248;
    public static int exerciseExerciseImg = 2131362249;
    public static int exerciseExerciseTv = 2131362250;
    public static int exerciseJumping = 2131362251;
    public static int exerciseJumpingImg = 2131362252;
    public static int exerciseJumpingTv = 2131362253;
    public static int exercisePoint1 = 2131362254;
    public static int exercisePoint2 = 2131362255;
    public static int exercisePoint3 = 2131362256;
    public static int exercisePoint4 = 2131362257;
    public static int exerciseRunning = 2131362258;
    public static int exerciseRunningImg = 2131362259;
    public static int exerciseRunningTv = 2131362260;
    public static int exerciseSwimming = 2131362261;
    public static int exerciseSwimmingImg = 2131362262;
    public static int exerciseSwimmingTv = 2131362263;
    public static int exerciseTop = 2131362264;
    public static int exerciseWalking = 2131362265;
    public static int exerciseWalkingImg = 2131362266;
    public static int exerciseWalkingTv = 2131362267;
    /**
     * exit, exitDes and exitTitle take 2131362268 to 2131362270.
     */
    public static int exit = 2131362268;
    public static int exitDes = 2131362269;
    public static int exitTitle = 2131362270;
    public static int fabAddRemind = 2131362275;
    public static int fadeTutorial = 2131362277;
    public static int fadeTutorialBottom = 2131362278;
    public static int firstBtn = 2131362283;
    public static int firstLoadingAnim = 2131362284;
    public static int flSelectedIndicatorContainer = 2131362291;
    /**
     * fragmentCreatealarmTimePicker has a lower-case 'a', so it sorts after
     * fragmentCreateAlarmRecurringClick; the three fields take 2131362297 to 2131362299.
     */
    public static int fragmentCreateAlarmRecurring = 2131362297;
    public static int fragmentCreateAlarmRecurringClick = 2131362298;
    public static int fragmentCreatealarmTimePicker = 2131362299;
    public static int frameLayoutConstraint = 2131362303;
    public static int frameLayoutMain = 2131362304;
    /**
     * genderFemale and genderMale each take a base value with Img and Name directly above it,
     * 2131362307 to 2131362309 and 2131362310 to 2131362312, forming one unbroken run of six.
     */
    public static int genderFemale = 2131362307;
    public static int genderFemaleImg = 2131362308;
    public static int genderFemaleName = 2131362309;
    public static int genderMale = 2131362310;
    public static int genderMaleImg = 2131362311;
    public static int genderMaleName = 2131362312;
    public static int goalLine = 2131362319;
    public static int goalLineGroup = 2131362320;
    public static int goalLineImg = 2131362321;
    public static int gradientOverlay = 2131362324;
    /**
     * graphLine1 to graphLine8, graphLineExercise1 to graphLineExercise4 and graphLineResting1 to
     * graphLineResting3 each pair with a Highlight field exactly one above, fifteen pairs in the
     * unbroken run 2131362326 to 2131362355. In every pair the line value is even and the
     * Highlight value odd; graphLineExercise2, for example, is 2131362344 and its Highlight is
     * 2131362345.
     */
    public static int graphLine1 = 2131362326;
    public static int graphLine1Highlight = 2131362327;
    public static int graphLine2 = 2131362328;
    public static int graphLine2Highlight = 2131362329;
    public static int graphLine3 = 2131362330;
    public static int graphLine3Highlight = 2131362331;
    public static int graphLine4 = 2131362332;
    public static int graphLine4Highlight = 2131362333;
    public static int graphLine5 = 2131362334;
    public static int graphLine5Highlight = 2131362335;
    public static int graphLine6 = 2131362336;
    public static int graphLine6Highlight = 2131362337;
    public static int graphLine7 = 2131362338;
    public static int graphLine7Highlight = 2131362339;
    public static int graphLine8 = 2131362340;
    public static int graphLine8Highlight = 2131362341;
    public static int graphLineExercise1 = 2131362342;
    public static int graphLineExercise1Highlight = 2131362343;
    public static int graphLineExercise2 = 2131362344;
    public static int graphLineExercise2Highlight = 2131362345;
    public static int graphLineExercise3 = 2131362346;
    public static int graphLineExercise3Highlight = 2131362347;
    public static int graphLineExercise4 = 2131362348;
    public static int graphLineExercise4Highlight = 2131362349;
    public static int graphLineResting1 = 2131362350;
    public static int graphLineResting1Highlight = 2131362351;
    public static int graphLineResting2 = 2131362352;
    public static int graphLineResting2Highlight = 2131362353;
    public static int graphLineResting3 = 2131362354;
    public static int graphLineResting3Highlight = 2131362355;
    public static int graphView = 2131362356;
    public static int guideHome = 2131362361;
    public static int guideline = 2131362362;
    /**
     * header, its six camel-case forms and header_1 fill 2131362364 to 2131362371, with header_1
     * last because '_' sorts after the capitals.
     */
    public static int header = 2131362364;
    public static int headerCancel = 2131362365;
    public static int headerDes = 2131362366;
    public static int headerImg = 2131362367;
    public static int headerName = 2131362368;
    public static int headerTv = 2131362369;
    public static int headerView = 2131362370;
    public static int header_1 = 2131362371;
    public static int heartRateHomeHeader = 2131362373;
    public static int heartRateImg = 2131362374;
    public static int heartRateLastValue = 2131362375;
    public static int heartRateRulerPicker = 2131362376;
    /**
     * heightAvgTop, heightMaxTop and heightMinTop, at 2131362377, 2131362379 and 2131362380, are
     * split by heightCb at 2131362378, so fields with the same suffix are not always adjacent
     * values.
     */
    public static int heightAvgTop = 2131362377;
    public static int heightCb = 2131362378;
    public static int heightMaxTop = 2131362379;
    public static int heightMinTop = 2131362380;
    public static int heightTv = 2131362381;
    public static int heightUnit = 2131362382;
    /**
     * historyDay and historyFilter each take a base value with Img and Pick above it, around
     * historyExport at 2131362390, filling 2131362387 to 2131362393.
     */
    public static int historyDay = 2131362387;
    public static int historyDayImg = 2131362388;
    public static int historyDayPick = 2131362389;
    public static int historyExport = 2131362390;
    public static int historyFilter = 2131362391;
    public static int historyFilterImg = 2131362392;
    public static int historyFilterPick = 2131362393;
    /**
     * The home fields run from homeAddNew at 2131362395 to homeWeightValue at 2131362511, which is
     * 116 fields over 117 values; the one value skipped lies between homeArm (2131362400) and
     * homeBmi (2131362402).
     */
    public static int homeAddNew = 2131362395;
    public static int homeAds = 2131362396;
    public static int homeAdsDes = 2131362397;
    public static int homeAdsImg = 2131362398;
    public static int homeAdsTitle = 2131362399;
    public static int homeArm = 2131362400;
    /**
     * homeBmi, homePressure and homeSugar each carry Detail, Img, Title and Value in the four
     * values above the base, for example homeSugar at 2131362498 up to homeSugarValue at
     * 2131362502; homeMedicine carries only Detail, Img and Title.
     */
    public static int homeBmi = 2131362402;
    public static int homeBmiDetail = 2131362403;
    public static int homeBmiImg = 2131362404;
    public static int homeBmiTitle = 2131362405;
    public static int homeBmiValue = 2131362406;
    public static int homeDate = 2131362407;
    public static int homeDateImg = 2131362408;
    public static int homeDatePick = 2131362409;
    public static int homeDatePickColumn = 2131362410;
    public static int homeDay = 2131362411;
    public static int homeDiaValue = 2131362412;
    public static int homeDiary = 2131362413;
    public static int homeGraph = 2131362414;
    public static int homeGraphColumn = 2131362415;
    public static int homeGraphColumnHeader = 2131362416;
    public static int homeGraphDotDia = 2131362417;
    public static int homeGraphDotSys = 2131362418;
    public static int homeGraphFull = 2131362419;
    public static int homeGraphHeader = 2131362420;
    public static int homeGraphHeaderBmi = 2131362421;
    public static int homeGraphHeight = 2131362422;
    public static int homeGraphSpinner = 2131362423;
    public static int homeGraphTvDia = 2131362424;
    public static int homeGraphTvSys = 2131362425;
    /**
     * homeHeader and its 48 longer names fill 2131362426 to 2131362474 without a gap. Avg, Goal,
     * Max, Min and Total each carry Title, Unit and Value, while Bmi, Diastolic, Height, Pulse,
     * Systolic and Weight each carry Detail, Title and Value; Back, Name, Nav and Next stand
     * alone.
     */
    public static int homeHeader = 2131362426;
    public static int homeHeaderAvg = 2131362427;
    public static int homeHeaderAvgTitle = 2131362428;
    public static int homeHeaderAvgUnit = 2131362429;
    public static int homeHeaderAvgValue = 2131362430;
    public static int homeHeaderBack = 2131362431;
    public static int homeHeaderBmi = 2131362432;
    public static int homeHeaderBmiDetail = 2131362433;
    public static int homeHeaderBmiTitle = 2131362434;
    public static int homeHeaderBmiValue = 2131362435;
    public static int homeHeaderDiastolic = 2131362436;
    public static int homeHeaderDiastolicDetail = 2131362437;
    public static int homeHeaderDiastolicTitle = 2131362438;
    public static int homeHeaderDiastolicValue = 2131362439;
    public static int homeHeaderGoal = 2131362440;
    public static int homeHeaderGoalTitle = 2131362441;
    public static int homeHeaderGoalUnit = 2131362442;
    public static int homeHeaderGoalValue = 2131362443;
    public static int homeHeaderHeight = 2131362444;
    public static int homeHeaderHeightDetail = 2131362445;
    public static int homeHeaderHeightTitle = 2131362446;
    public static int homeHeaderHeightValue = 2131362447;
    public static int homeHeaderMax = 2131362448;
    public static int homeHeaderMaxTitle = 2131362449;
    public static int homeHeaderMaxUnit = 2131362450;
    public static int homeHeaderMaxValue = 2131362451;
    public static int homeHeaderMin = 2131362452;
    public static int homeHeaderMinTitle = 2131362453;
    public static int homeHeaderMinUnit = 2131362454;
    public static int homeHeaderMinValue = 2131362455;
    public static int homeHeaderName = 2131362456;
    public static int homeHeaderNav = 2131362457;
    public static int homeHeaderNext = 2131362458;
    public static int homeHeaderPulse = 2131362459;
    public static int homeHeaderPulseDetail = 2131362460;
    public static int homeHeaderPulseTitle = 2131362461;
    public static int homeHeaderPulseValue = 2131362462;
    public static int homeHeaderSystolic = 2131362463;
    public static int homeHeaderSystolicDetail = 2131362464;
    public static int homeHeaderSystolicTitle = 2131362465;
    public static int homeHeaderSystolicValue = 2131362466;
    public static int homeHeaderTotal = 2131362467;
    public static int homeHeaderTotalTitle = 2131362468;
    public static int homeHeaderTotalUnit = 2131362469;
    public static int homeHeaderTotalValue = 2131362470;
    public static int homeHeaderWeight = 2131362471;
    public static int homeHeaderWeightDetail = 2131362472;
    public static int homeHeaderWeightTitle = 2131362473;
    public static int homeHeaderWeightValue = 2131362474;
    /**
     * homeHeartRate and its six longer names take 2131362475 to 2131362481, and homeHeartRatebtn
     * is last because its lower-case 'b' sorts after every capital.
     */
    public static int homeHeartRate = 2131362475;
    public static int homeHeartRateBpm = 2131362476;
    public static int homeHeartRateGroup = 2131362477;
    public static int homeHeartRateImg = 2131362478;
    public static int homeHeartRateReminder = 2131362479;
    public static int homeHeartRateValue = 2131362480;
    public static int homeHeartRatebtn = 2131362481;
    public static int homeHighlight = 2131362482;
    public static int homeHighlightView = 2131362483;
    public static int homeLine = 2131362484;
    public static int homeMedicine = 2131362485;
    public static int homeMedicineDetail = 2131362486;
    public static int homeMedicineImg = 2131362487;
    public static int homeMedicineTitle = 2131362488;
    public static int homeNext = 2131362489;
    public static int homeNote = 2131362490;
    public static int homePressure = 2131362491;
    public static int homePressureDetail = 2131362492;
    public static int homePressureImg = 2131362493;
    public static int homePressureTitle = 2131362494;
    public static int homePressureValue = 2131362495;
    public static int homeShortTv = 2131362496;
    public static int homeState = 2131362497;
    public static int homeSugar = 2131362498;
    public static int homeSugarDetail = 2131362499;
    public static int homeSugarImg = 2131362500;
    public static int homeSugarTitle = 2131362501;
    public static int homeSugarValue = 2131362502;
    public static int homeSys = 2131362503;
    public static int homeSysValue = 2131362504;
    public static int homeTitle = 2131362505;
    public static int homeTop = 2131362506;
    public static int homeValueLine = 2131362507;
    public static int homeWaterUnit = 2131362508;
    public static int homeWaterValue = 2131362509;
    public static int homeWeightBpm = 2131362510;
    public static int homeWeightValue = 2131362511;
    /**
     * howToDetail1 to howToDetail3 each take a base value with Img directly above it, from
     * 2131362516 to 2131362521, before the four other howTo fields that end at 2131362525.
     */
    public static int howToDetail1 = 2131362516;
    public static int howToDetail1Img = 2131362517;
    public static int howToDetail2 = 2131362518;
    public static int howToDetail2Img = 2131362519;
    public static int howToDetail3 = 2131362520;
    public static int howToDetail3Img = 2131362521;
    public static int howToImg = 2131362522;
    public static int howToMeasure = 2131362523;
    public static int howToOke = 2131362524;
    public static int howToText = 2131362525;
    public static int icCheck = 2131362527;
    public static int icPlayReward = 2131362529;
    /**
     * idi and idi1 to idi8 take the nine consecutive values 2131362536 to 2131362544, with idiN at
     * the idi value plus N; phanLoai and who further down have the same base-plus-eight shape.
     */
    public static int idi = 2131362536;
    public static int idi1 = 2131362537;
    public static int idi2 = 2131362538;
    public static int idi3 = 2131362539;
    public static int idi4 = 2131362540;
    public static int idi5 = 2131362541;
    public static int idi6 = 2131362542;
    public static int idi7 = 2131362543;
    public static int idi8 = 2131362544;
    public static int imageBackFeedback = 2131362550;
    public static int imageFeedback = 2131362551;
    public static int imageRateHand = 2131362555;
    /**
     * imageStar1 to imageStar5 are consecutive, 2131362556 to 2131362560, so as the literals stand
     * imageStarN is the imageStar1 value plus N minus one, for example 2131362559 for imageStar4.
     */
    public static int imageStar1 = 2131362556;
    public static int imageStar2 = 2131362557;
    public static int imageStar3 = 2131362558;
    public static int imageStar4 = 2131362559;
    public static int imageStar5 = 2131362560;
    public static int imageStartNote = 2131362561;
    public static int imageStatus = 2131362562;
    public static int imgBack = 2131362567;
    public static int imgMore = 2131362568;
    public static int imgOption = 2131362569;
    public static int imgRect = 2131362570;
    public static int imgRemind = 2131362571;
    public static int indicatorView = 2131362575;
    /**
     * These sixteen info2 fields fill 2131362578 to 2131362593 without a gap. info2_detail_1 and
     * info2_detail_1_more come before the _tx forms by sort order, and all detail fields come
     * before the header fields because 'd' sorts before 'h'.
     */
    public static int info2_detail_1 = 2131362578;
    public static int info2_detail_1_more = 2131362579;
    public static int info2_detail_1_tx = 2131362580;
    public static int info2_detail_2_tx = 2131362581;
    public static int info2_detail_3_tx = 2131362582;
    public static int info2_detail_4_tx = 2131362583;
    public static int info2_detail_5_tx = 2131362584;
    public static int info2_detail_6_tx = 2131362585;
    public static int info2_detail_7_tx = 2131362586;
    public static int info2_header_1 = 2131362587;
    public static int info2_header_2 = 2131362588;
    public static int info2_header_3 = 2131362589;
    public static int info2_header_4 = 2131362590;
    public static int info2_header_5 = 2131362591;
    public static int info2_header_6 = 2131362592;
    public static int info2_header_7 = 2131362593;
    public static int infoContainer = 2131362594;
    public static int infoDetail = 2131362595;
    public static int infoHeader = 2131362596;
    public static int infoImg = 2131362597;
    public static int infoName = 2131362598;
    public static int infoTop = 2131362599;
    /**
     * The five insight stems Bmi, Healthy, HeartRate, Pressure and Sugar each take a base value
     * with Btn, Img, Num and Title at the next four, giving 25 consecutive values from 2131362600
     * to 2131362624. The same five stems reappear as viewTop fields at 2131363887 to 2131363891.
     */
    public static int insightBmi = 2131362600;
    public static int insightBmiBtn = 2131362601;
    public static int insightBmiImg = 2131362602;
    public static int insightBmiNum = 2131362603;
    public static int insightBmiTitle = 2131362604;
    public static int insightHealthy = 2131362605;
    public static int insightHealthyBtn = 2131362606;
    public static int insightHealthyImg = 2131362607;
    public static int insightHealthyNum = 2131362608;
    public static int insightHealthyTitle = 2131362609;
    public static int insightHeartRate = 2131362610;
    public static int insightHeartRateBtn = 2131362611;
    public static int insightHeartRateImg = 2131362612;
    public static int insightHeartRateNum = 2131362613;
    public static int insightHeartRateTitle = 2131362614;
    public static int insightPressure = 2131362615;
    public static int insightPressureBtn = 2131362616;
    public static int insightPressureImg = 2131362617;
    public static int insightPressureNum = 2131362618;
    public static int insightPressureTitle = 2131362619;
    public static int insightSugar = 2131362620;
    public static int insightSugarBtn = 2131362621;
    public static int insightSugarImg = 2131362622;
    public static int insightSugarNum = 2131362623;
    public static int insightSugarTitle = 2131362624;
    /**
     * itemBmi through itemTimeTv fill 2131362629 to 2131362648 without a gap; the itemMedicine and
     * itemTime names sit next to the others only by sort order.
     */
    public static int itemBmi = 2131362629;
    public static int itemContainer = 2131362630;
    public static int itemHomeDate = 2131362631;
    public static int itemHomeEdit = 2131362632;
    public static int itemHomeMonth = 2131362633;
    public static int itemHomeStatus = 2131362634;
    public static int itemMedContainer = 2131362635;
    public static int itemMedicineMinus = 2131362636;
    public static int itemMedicineName = 2131362637;
    public static int itemMedicineNum = 2131362638;
    public static int itemMedicineUnit = 2131362639;
    public static int itemMedicineUnitNum = 2131362640;
    public static int itemMedicineUnitType = 2131362641;
    public static int itemStatus = 2131362642;
    public static int itemTime = 2131362643;
    public static int itemTimeAddMedicine = 2131362644;
    public static int itemTimeLine = 2131362645;
    public static int itemTimeMinus = 2131362646;
    public static int itemTimeStatus = 2131362647;
    public static int itemTimeTv = 2131362648;
    /**
     * ivChecked to ivDeleteAlarmLeft take 2131362650 to 2131362653. The underscore forms iv_check,
     * iv_close, iv_introduction and iv_thumb take 2131362663 to 2131362667, with 2131362666 held
     * by no field here. ivClose (2131362651) and iv_close (2131362664) are therefore different
     * ids.
     */
    public static int ivChecked = 2131362650;
    public static int ivClose = 2131362651;
    public static int ivDeleteAlarm = 2131362652;
    public static int ivDeleteAlarmLeft = 2131362653;
    public static int iv_check = 2131362663;
    public static int iv_close = 2131362664;
    public static int iv_introduction = 2131362665;
    public static int iv_thumb = 2131362667;
    public static int joinFullExperience = 2131362668;
    public static int labelView = 2131362674;
    public static int landScroll = 2131362676;
    public static int languageApply = 2131362677;
    public static int languageApplyAnim = 2131362678;
    public static int layoutContent = 2131362680;
    /**
     * The layout_ fields run 2131362682 to 2131362690 with two values skipped after
     * layout_banner_native_new; each _new form sits one above its shorter prefix.
     */
    public static int layout_ads = 2131362682;
    public static int layout_ads_new = 2131362683;
    public static int layout_banner_native = 2131362684;
    public static int layout_banner_native_new = 2131362685;
    public static int layout_indicator = 2131362688;
    public static int layout_root = 2131362689;
    public static int layout_toolbar = 2131362690;
    public static int left = 2131362691;
    /**
     * The line fields sort as text, so line100 (2131362698) comes before line12 (2131362699), and
     * line9 comes last at 2131362717. The digits in a name carry no numeric link to its value;
     * line0 is 2131362696, and 2131362697 is held by no field here.
     */
    public static int line0 = 2131362696;
    public static int line100 = 2131362698;
    public static int line12 = 2131362699;
    public static int line120 = 2131362700;
    public static int line14 = 2131362701;
    public static int line140 = 2131362702;
    public static int line15 = 2131362703;
    public static int line160 = 2131362704;
    public static int line180 = 2131362705;
    public static int line20 = 2131362706;
    public static int line200 = 2131362707;
    public static int line220 = 2131362708;
    public static int line240 = 2131362709;
    public static int line260 = 2131362710;
    public static int line3 = 2131362711;
    public static int line320 = 2131362712;
    public static int line40 = 2131362713;
    public static int line6 = 2131362714;
    public static int line60 = 2131362715;
    public static int line80 = 2131362716;
    public static int line9 = 2131362717;
    /**
     * lineTimeEnd sorts before lineTimeStart, so it takes the lower value, 2131362719 against
     * 2131362720.
     */
    public static int lineDes = 2131362718;
    public static int lineTimeEnd = 2131362719;
    public static int lineTimeStart = 2131362720;
    /**
     * The list fields cover 2131362722 to 2131362733 except 2131362729, which falls between
     * listMedTracker and listProfileExit.
     */
    public static int listDetailSugar = 2131362722;
    public static int listHistory = 2131362723;
    public static int listHome = 2131362724;
    public static int listInfo = 2131362725;
    public static int listMed = 2131362726;
    public static int listMedTime = 2131362727;
    public static int listMedTracker = 2131362728;
    public static int listProfileExit = 2131362730;
    public static int listProfileTitle = 2131362731;
    public static int listUser = 2131362732;
    public static int listView = 2131362733;
    public static int llRatingBar = 2131362735;
    public static int llUnselectedIndicators = 2131362736;
    public static int lnApplyLoading = 2131362738;
    /**
     * loadingLastBmi, HeartRate, Pressure and Sugar take 2131362742 to 2131362745; the same four
     * stems, in the same order, appear as noti fields, and, with Med and Water added, as mode
     * fields.
     */
    public static int loadingLastBmi = 2131362742;
    public static int loadingLastHeartRate = 2131362743;
    public static int loadingLastPressure = 2131362744;
    public static int loadingLastSugar = 2131362745;
    public static int loadingNote = 2131362746;
    public static int loadingProgress = 2131362747;
    public static int loadingView = 2131362748;
    public static int loadingViewGroup = 2131362749;
    public static int lottieRate = 2131362751;
    public static int lottieView = 2131362753;
    public static int mainFeedBackView = 2131362757;
    public static int mainHeartRateView = 2131362758;
    public static int makerColumn = 2131362759;
    public static int makerColumnBmi = 2131362760;
    public static int markerContainer = 2131362761;
    /**
     * measureBottom at 2131363006 follows markerContainer at 2131362761, a jump of 245 with no
     * field between them; from measureBottom through medHomeWeek the values then run unbroken to
     * 2131363019.
     */
    public static int measureBottom = 2131363006;
    public static int measureBottomMeasuring = 2131363007;
    public static int measureBottomPause = 2131363008;
    public static int measureBottomPauseAnim = 2131363009;
    public static int measureDoing = 2131363010;
    public static int measureMainBlack = 2131363011;
    public static int measureProgress = 2131363012;
    public static int measureText = 2131363013;
    public static int measureText1 = 2131363014;
    public static int measureTip1 = 2131363015;
    public static int measureValue = 2131363016;
    public static int medDayPicker = 2131363017;
    public static int medHomeTime = 2131363018;
    public static int medHomeWeek = 2131363019;
    /**
     * The six mode stems each take an odd base value with its Tv at the even value directly above
     * it, from modeBmi at 2131363027 to modeWaterTv at 2131363038.
     */
    public static int modeBmi = 2131363027;
    public static int modeBmiTv = 2131363028;
    public static int modeHeartRate = 2131363029;
    public static int modeHeartRateTv = 2131363030;
    public static int modeMed = 2131363031;
    public static int modeMedTv = 2131363032;
    public static int modePressure = 2131363033;
    public static int modePressureTv = 2131363034;
    public static int modeSugar = 2131363035;
    public static int modeSugarTv = 2131363036;
    public static int modeWater = 2131363037;
    public static int modeWaterTv = 2131363038;
    public static int moreBtn = 2131363047;
    public static int navHostFragment = 2131363078;
    public static int nav_view = 2131363081;
    /**
     * navigation_home to navigation_tracker take four values, with 2131363093 skipped between
     * navigation_information and navigation_setting.
     */
    public static int navigation_home = 2131363091;
    public static int navigation_information = 2131363092;
    public static int navigation_setting = 2131363094;
    public static int navigation_tracker = 2131363095;
    public static int nclRoot = 2131363096;
    public static int nestedScrollView = 2131363099;
    public static int noAdsMore = 2131363103;
    public static int noAdsTitle = 2131363104;
    public static int noDataGroup = 2131363105;
    public static int noDataText1 = 2131363106;
    public static int noDataText2 = 2131363107;
    public static int note = 2131363113;
    /**
     * The noti fields run unbroken from 2131363114 to 2131363140. notiBmi, notiHeartRate,
     * notiPressure and notiSugar each take a base value with Btn, Title, Tv and Value at the next
     * four, for example notiPressure at 2131363129 through notiPressureValue at 2131363133; the
     * other noti fields stand alone between these groups.
     */
    public static int notiBmi = 2131363114;
    public static int notiBmiBtn = 2131363115;
    public static int notiBmiTitle = 2131363116;
    public static int notiBmiTv = 2131363117;
    public static int notiBmiValue = 2131363118;
    public static int notiContent = 2131363119;
    public static int notiContentView = 2131363120;
    public static int notiDetail = 2131363121;
    public static int notiHeartRate = 2131363122;
    public static int notiHeartRateBtn = 2131363123;
    public static int notiHeartRateTitle = 2131363124;
    public static int notiHeartRateTv = 2131363125;
    public static int notiHeartRateValue = 2131363126;
    public static int notiMenu = 2131363127;
    public static int notiNext = 2131363128;
    public static int notiPressure = 2131363129;
    public static int notiPressureBtn = 2131363130;
    public static int notiPressureTitle = 2131363131;
    public static int notiPressureTv = 2131363132;
    public static int notiPressureValue = 2131363133;
    public static int notiSugar = 2131363134;
    public static int notiSugarBtn = 2131363135;
    public static int notiSugarTitle = 2131363136;
    public static int notiSugarTv = 2131363137;
    public static int notiSugarValue = 2131363138;
    public static int notiWater = 2131363139;
    public static int notiWaterNew = 2131363140;
    public static int onboardDetail = 2131363152;
    public static int outScreen = 2131363171;
    public static int perIcon = 2131363186;
    /**
     * phanLoai and phanLoai1 to phanLoai8 fill 2131363189 to 2131363197, so phanLoai4 is the base
     * plus four, 2131363193.
     */
    public static int phanLoai = 2131363189;
    public static int phanLoai1 = 2131363190;
    public static int phanLoai2 = 2131363191;
    public static int phanLoai3 = 2131363192;
    public static int phanLoai4 = 2131363193;
    public static int phanLoai5 = 2131363194;
    public static int phanLoai6 = 2131363195;
    public static int phanLoai7 = 2131363196;
    public static int phanLoai8 = 2131363197;
    public static int pickTime = 2131363198;
    /**
     * The picker fields cover 2131363201 to 2131363219 except 2131363215, which falls between
     * pickerSys and pickerWater.
     */
    public static int pickerBmi = 2131363201;
    public static int pickerData = 2131363202;
    public static int pickerDataHeight = 2131363203;
    public static int pickerDataWeight = 2131363204;
    public static int pickerDia = 2131363205;
    public static int pickerHeartRate = 2131363206;
    public static int pickerHeartRateImg = 2131363207;
    public static int pickerHeartRateValue = 2131363208;
    public static int pickerHeight = 2131363209;
    public static int pickerHeightIcon = 2131363210;
    public static int pickerHeightTitle = 2131363211;
    public static int pickerPulse = 2131363212;
    public static int pickerSugarValue = 2131363213;
    public static int pickerSys = 2131363214;
    public static int pickerWater = 2131363216;
    public static int pickerWeight = 2131363217;
    public static int pickerWeightIcon = 2131363218;
    public static int pickerWeightTitle = 2131363219;
    public static int policyDetail = 2131363227;
    public static int policyDontShow = 2131363228;
    public static int policyDontShowCb = 2131363229;
    public static int policyHeader = 2131363230;
    /**
     * These 43 fields fill 2131363239 to 2131363281 without a gap. pressure1 to pressure4 carry
     * Guide, Img, Name, Next and Title, six values each; pressure5 and pressure6 carry Guide, Img,
     * Name and Next, five each; pressure7 and pressure8 carry only Img. So pressure5 starts at
     * 2131363264, not at a fixed stride from pressure1.
     */
    public static int pressure = 2131363239;
    public static int pressure1 = 2131363240;
    public static int pressure1Guide = 2131363241;
    public static int pressure1Img = 2131363242;
    public static int pressure1Name = 2131363243;
    public static int pressure1Next = 2131363244;
    public static int pressure1Title = 2131363245;
    public static int pressure2 = 2131363246;
    public static int pressure2Guide = 2131363247;
    public static int pressure2Img = 2131363248;
    public static int pressure2Name = 2131363249;
    public static int pressure2Next = 2131363250;
    public static int pressure2Title = 2131363251;
    public static int pressure3 = 2131363252;
    public static int pressure3Guide = 2131363253;
    public static int pressure3Img = 2131363254;
    public static int pressure3Name = 2131363255;
    public static int pressure3Next = 2131363256;
    public static int pressure3Title = 2131363257;
    public static int pressure4 = 2131363258;
    public static int pressure4Guide = 2131363259;
    public static int pressure4Img = 2131363260;
    public static int pressure4Name = 2131363261;
    public static int pressure4Next = 2131363262;
    public static int pressure4Title = 2131363263;
    public static int pressure5 = 2131363264;
    public static int pressure5Guide = 2131363265;
    public static int pressure5Img = 2131363266;
    public static int pressure5Name = 2131363267;
    public static int pressure5Next = 2131363268;
    public static int pressure6 = 2131363269;
    public static int pressure6Guide = 2131363270;
    public static int pressure6Img = 2131363271;
    public static int pressure6Name = 2131363272;
    public static int pressure6Next = 2131363273;
    public static int pressure7 = 2131363274;
    public static int pressure7Img = 2131363275;
    public static int pressure8 = 2131363276;
    public static int pressure8Img = 2131363277;
    public static int pressureHeader = 2131363278;
    public static int pressureImg = 2131363279;
    public static int pressureTitle = 2131363280;
    public static int pressureTop = 2131363281;
    /**
     * proTv at 2131363284 sits just below profile and its five longer names at 2131363285 to
     * 2131363290.
     */
    public static int proTv = 2131363284;
    public static int profile = 2131363285;
    public static int profileAddNew = 2131363286;
    public static int profileEdit = 2131363287;
    public static int profileOke = 2131363288;
    public static int profileSelect = 2131363289;
    public static int profileTv = 2131363290;
    public static int progressReward = 2131363292;
    public static int progress_bar = 2131363293;
    public static int pulseValueHeader = 2131363297;
    public static int pulseView = 2131363298;
    public static int rateContent = 2131363305;
    /**
     * reason1 to reason5 each have a Cb field one above, so reasonN is 2131363305 plus 2N and
     * reasonNCb is 2131363306 plus 2N; for reason3 that gives 2131363311 and 2131363312.
     */
    public static int reason1 = 2131363307;
    public static int reason1Cb = 2131363308;
    public static int reason2 = 2131363309;
    public static int reason2Cb = 2131363310;
    public static int reason3 = 2131363311;
    public static int reason3Cb = 2131363312;
    public static int reason4 = 2131363313;
    public static int reason4Cb = 2131363314;
    public static int reason5 = 2131363315;
    public static int reason5Cb = 2131363316;
    /**
     * recommend1 to recommend3 each take four values, the base plus Detail, Img and Ttitle, so
     * recommendN is 2131363317 plus four times (N minus one), for example 2131363325 for
     * recommend3; recommendTitle and recommendView follow at 2131363329 and 2131363330.
     */
    public static int recommend1 = 2131363317;
    public static int recommend1Detail = 2131363318;
    public static int recommend1Img = 2131363319;
    public static int recommend1Ttitle = 2131363320;
    public static int recommend2 = 2131363321;
    public static int recommend2Detail = 2131363322;
    public static int recommend2Img = 2131363323;
    public static int recommend2Ttitle = 2131363324;
    public static int recommend3 = 2131363325;
    public static int recommend3Detail = 2131363326;
    public static int recommend3Img = 2131363327;
    public static int recommend3Ttitle = 2131363328;
    public static int recommendTitle = 2131363329;
    public static int recommendView = 2131363330;
    /**
     * The record fields fill 2131363331 to 2131363373 without a gap. recordArm carries Left and
     * Right; recordBody carries Sitting, Stand and Supine; recordDia, recordPul and recordSis each
     * carry Title and Value; recordGraph alone has fifteen longer names, 2131363347 to 2131363362.
     */
    public static int recordArm = 2131363331;
    public static int recordArmLeft = 2131363332;
    public static int recordArmRight = 2131363333;
    public static int recordBmi = 2131363334;
    public static int recordBody = 2131363335;
    public static int recordBodySitting = 2131363336;
    public static int recordBodyStand = 2131363337;
    public static int recordBodySupine = 2131363338;
    public static int recordData = 2131363339;
    public static int recordDetail = 2131363340;
    public static int recordDetailImg = 2131363341;
    public static int recordDetailTitle = 2131363342;
    public static int recordDetailTv = 2131363343;
    public static int recordDia = 2131363344;
    public static int recordDiaTitle = 2131363345;
    public static int recordDiaValue = 2131363346;
    public static int recordGraph = 2131363347;
    public static int recordGraphCurrent = 2131363348;
    public static int recordGraphDetail = 2131363349;
    public static int recordGraphEating1H = 2131363350;
    public static int recordGraphEating2H = 2131363351;
    public static int recordGraphExercise = 2131363352;
    public static int recordGraphHeader = 2131363353;
    public static int recordGraphMain = 2131363354;
    public static int recordGraphMore = 2131363355;
    public static int recordGraphNormal = 2131363356;
    public static int recordGraphNote = 2131363357;
    public static int recordGraphRBmi = 2131363358;
    public static int recordGraphResting = 2131363359;
    public static int recordGraphSugar = 2131363360;
    public static int recordGraphTitle = 2131363361;
    public static int recordGraphView = 2131363362;
    public static int recordHeight = 2131363363;
    public static int recordPul = 2131363364;
    public static int recordPulTitle = 2131363365;
    public static int recordPulValue = 2131363366;
    public static int recordSis = 2131363367;
    public static int recordSisTitle = 2131363368;
    public static int recordSisValue = 2131363369;
    public static int recordTime = 2131363370;
    public static int recordTimeDay = 2131363371;
    public static int recordTimeDayTv = 2131363372;
    public static int recordWeight = 2131363373;
    /**
     * reminderAdd through reminderView take 2131363377 to 2131363383, three values above the
     * fields the list shows just before them.
     */
    public static int reminderAdd = 2131363377;
    public static int reminderAddView = 2131363378;
    public static int reminderDetail = 2131363379;
    public static int reminderHome = 2131363380;
    public static int reminderImg = 2131363381;
    public static int reminderTitle = 2131363382;
    public static int reminderView = 2131363383;
    /**
     * The rest fields fill 2131363385 to 2131363418 without a gap. Getup, Meditate, Resting, Sit
     * and Standing each carry Img and Tv. restPoint1 to restPoint3 take three values each, the
     * base plus Title and Tx, and restPoint4 to restPoint8 take two each, so restPoint4 is
     * 2131363400 and restPoint8 is 2131363408.
     */
    public static int restGetup = 2131363385;
    public static int restGetupImg = 2131363386;
    public static int restGetupTv = 2131363387;
    public static int restMeditate = 2131363388;
    public static int restMeditateImg = 2131363389;
    public static int restMeditateTv = 2131363390;
    public static int restPoint1 = 2131363391;
    public static int restPoint1Title = 2131363392;
    public static int restPoint1Tx = 2131363393;
    public static int restPoint2 = 2131363394;
    public static int restPoint2Title = 2131363395;
    public static int restPoint2Tx = 2131363396;
    public static int restPoint3 = 2131363397;
    public static int restPoint3Title = 2131363398;
    public static int restPoint3Tx = 2131363399;
    public static int restPoint4 = 2131363400;
    public static int restPoint4Title = 2131363401;
    public static int restPoint5 = 2131363402;
    public static int restPoint5Title = 2131363403;
    public static int restPoint6 = 2131363404;
    public static int restPoint6Title = 2131363405;
    public static int restPoint7 = 2131363406;
    public static int restPoint7Title = 2131363407;
    public static int restPoint8 = 2131363408;
    public static int restPoint8Title = 2131363409;
    public static int restResting = 2131363410;
    public static int restRestingImg = 2131363411;
    public static int restRestingTv = 2131363412;
    public static int restSit = 2131363413;
    public static int restSitImg = 2131363414;
    public static int restSitTv = 2131363415;
    public static int restStanding = 2131363416;
    public static int restStandingImg = 2131363417;
    public static int restStandingTv = 2131363418;
    /**
     * resting1 starts at 2131363420, with 2131363419 skipped after restStandingTv. resting1 to
     * resting3 each pair with an Img one above them, and these fields are separate from
     * restResting at 2131363410.
     */
    public static int resting1 = 2131363420;
    public static int resting1Img = 2131363421;
    public static int resting2 = 2131363422;
    public static int resting2Img = 2131363423;
    public static int resting3 = 2131363424;
    public static int resting3Img = 2131363425;
    public static int restingBottom = 2131363426;
    public static int restingTitle = 2131363427;
    public static int restingTop = 2131363428;
    public static int rewardLockImg = 2131363432;
    public static int rewardTv = 2131363433;
    public static int right = 2131363434;
    public static int rootView = 2131363443;
    public static int rulerHighlight = 2131363451;
    public static int rvLanguage = 2131363452;
    public static int rvRemind = 2131363453;
    public static int scOnOffRemind = 2131363457;
    public static int scOnOffRemindClick = 2131363458;
    public static int seeAll = 2131363478;
    public static int seeAllHeartRate = 2131363479;
    public static int seeAllPressure = 2131363480;
    /**
     * Every setting field from settingBilling to settingUpdateTitle sits in the unbroken run
     * 2131363492 to 2131363553. Stems such as settingRate carry Img and Title at the next two
     * values (2131363534 to 2131363536), while settingBilling, the settingLogin names, settingNoti
     * and settingOverlay carry longer sets.
     */
    public static int settingBilling = 2131363492;
    public static int settingBillingBtn = 2131363493;
    public static int settingBillingDes = 2131363494;
    public static int settingBillingImg = 2131363495;
    public static int settingBillingProTv = 2131363496;
    public static int settingBillingTitle = 2131363497;
    public static int settingBillingVip = 2131363498;
    public static int settingBillingVipImg = 2131363499;
    public static int settingBillingVipTitle = 2131363500;
    public static int settingExport = 2131363501;
    public static int settingExportBtn = 2131363502;
    public static int settingExportImg = 2131363503;
    public static int settingExportTitle = 2131363504;
    public static int settingLanguage = 2131363505;
    public static int settingLanguageImg = 2131363506;
    public static int settingLanguageTitle = 2131363507;
    public static int settingLastSync = 2131363508;
    public static int settingLoginDetail = 2131363509;
    public static int settingLoginHello = 2131363510;
    public static int settingLoginImg = 2131363511;
    public static int settingLoginLastSync = 2131363512;
    public static int settingLoginName = 2131363513;
    public static int settingLoginSync = 2131363514;
    public static int settingLoginView = 2131363515;
    public static int settingLoutOut = 2131363516;
    public static int settingNoti = 2131363517;
    public static int settingNotiDes = 2131363518;
    public static int settingNotiImg = 2131363519;
    public static int settingNotiTitle = 2131363520;
    public static int settingNotiToolbarCb = 2131363521;
    public static int settingOverlay = 2131363522;
    public static int settingOverlayCb = 2131363523;
    public static int settingOverlayDes = 2131363524;
    public static int settingOverlayImg = 2131363525;
    public static int settingOverlayTitle = 2131363526;
    public static int settingPolicy = 2131363527;
    public static int settingPolicyImg = 2131363528;
    public static int settingPolicyTitle = 2131363529;
    public static int settingProfile = 2131363530;
    public static int settingProfileImg = 2131363531;
    public static int settingProfileTitle = 2131363532;
    public static int settingQuestion = 2131363533;
    public static int settingRate = 2131363534;
    public static int settingRateImg = 2131363535;
    public static int settingRateTitle = 2131363536;
    public static int settingReminder = 2131363537;
    public static int settingReminderImg = 2131363538;
    public static int settingReminderTitle = 2131363539;
    public static int settingRestore = 2131363540;
    public static int settingRestoreImg = 2131363541;
    public static int settingRestoreTitle = 2131363542;
    public static int settingShare = 2131363543;
    public static int settingShareImg = 2131363544;
    public static int settingShareTitle = 2131363545;
    public static int settingSignOut = 2131363546;
    public static int settingSignOutImg = 2131363547;
    public static int settingSignOutTitle = 2131363548;
    public static int settingSyncBtn = 2131363549;
    public static int settingUpdate = 2131363550;
    public static int settingUpdateImg = 2131363551;
    public static int settingUpdateImg2 = 2131363552;
    public static int settingUpdateTitle = 2131363553;
    /**
     * shareDetail, shareOke and shareTitle follow straight on from settingUpdateTitle at
     * 2131363554 to 2131363556; they are separate from settingShare and its siblings.
     */
    public static int shareDetail = 2131363554;
    public static int shareOke = 2131363555;
    public static int shareTitle = 2131363556;
    public static int sin = 2131363569;
    public static int skipAlarm = 2131363570;
    /**
     * sortByAllTime, sortByMonth, sortByPickTime and sortByWeek take 2131363581 to 2131363584 in
     * name order.
     */
    public static int sortByAllTime = 2131363581;
    public static int sortByMonth = 2131363582;
    public static int sortByPickTime = 2131363583;
    public static int sortByWeek = 2131363584;
    /**
     * The sticky fields fill 2131363612 to 2131363616; sticky_value_Column sorts after
     * sticky_value because it is longer, and its _bmi and _value forms follow it.
     */
    public static int sticky_label = 2131363612;
    public static int sticky_value = 2131363613;
    public static int sticky_value_Column = 2131363614;
    public static int sticky_value_Column_bmi = 2131363615;
    public static int sticky_value_Column_value = 2131363616;
    public static int stillUninstall = 2131363617;
    /**
     * stopAlarm through stopTitle take 2131363619 to 2131363624, one above stillUninstall at
     * 2131363617 plus one skipped value.
     */
    public static int stopAlarm = 2131363619;
    public static int stopDay = 2131363620;
    public static int stopDes = 2131363621;
    public static int stopHour = 2131363622;
    public static int stopImg = 2131363623;
    public static int stopTitle = 2131363624;
    /**
     * sugar and its twelve longer names fill 2131363628 to 2131363640 without a gap; they are far
     * from SugarImg at 2131361812 because the capital S sorts before every lower-case name.
     */
    public static int sugar = 2131363628;
    public static int sugarAfterEating1H = 2131363629;
    public static int sugarAfterEating2H = 2131363630;
    public static int sugarAfterWorkout = 2131363631;
    public static int sugarBeforeBedtime = 2131363632;
    public static int sugarBeforeEating = 2131363633;
    public static int sugarBeforeWorkout = 2131363634;
    public static int sugarDefault = 2131363635;
    public static int sugarDuringFasting = 2131363636;
    public static int sugarMinMax = 2131363637;
    public static int sugarRulerPicker = 2131363638;
    public static int sugarTitle = 2131363639;
    public static int sugarValue = 2131363640;
    public static int syncDetail = 2131363644;
    public static int syncOke = 2131363645;
    public static int sysValueHeader = 2131363646;
    public static int sysView = 2131363647;
    /**
     * tag and its nine longer names take 2131363652 to 2131363661, with tag1 to tag4 at the base
     * plus one to four.
     */
    public static int tag = 2131363652;
    public static int tag1 = 2131363653;
    public static int tag2 = 2131363654;
    public static int tag3 = 2131363655;
    public static int tag4 = 2131363656;
    public static int tagDetail = 2131363657;
    public static int tagExit = 2131363658;
    public static int tagNumber = 2131363659;
    public static int tagPick = 2131363660;
    public static int tagTitle = 2131363661;
    public static int textContainer = 2131363682;
    public static int text_message = 2131363693;
    public static int text_title = 2131363694;
    public static int texture = 2131363701;
    public static int time = 2131363703;
    public static int timeDes = 2131363704;
    public static int title = 2131363705;
    public static int titleColor = 2131363706;
    public static int titleMore = 2131363708;
    public static int titlePopup = 2131363709;
    public static int todayTv = 2131363717;
    public static int top = 2131363721;
    public static int touchBlocker = 2131363726;
    /**
     * tv0 to tv9 form the unbroken run 2131363739 to 2131363767 in text order, so tv00 follows tv0
     * and tv100 follows tv1; as with the line fields, no digit in a name maps to its value, for
     * example tv240 is 2131363755.
     */
    public static int tv0 = 2131363739;
    public static int tv00 = 2131363740;
    public static int tv1 = 2131363741;
    public static int tv100 = 2131363742;
    public static int tv12 = 2131363743;
    public static int tv120 = 2131363744;
    public static int tv140 = 2131363745;
    public static int tv15 = 2131363746;
    public static int tv160 = 2131363747;
    public static int tv18 = 2131363748;
    public static int tv180 = 2131363749;
    public static int tv2 = 2131363750;
    public static int tv20 = 2131363751;
    public static int tv200 = 2131363752;
    public static int tv220 = 2131363753;
    public static int tv24 = 2131363754;
    public static int tv240 = 2131363755;
    public static int tv260 = 2131363756;
    public static int tv3 = 2131363757;
    public static int tv30 = 2131363758;
    public static int tv320 = 2131363759;
    public static int tv36 = 2131363760;
    public static int tv4 = 2131363761;
    public static int tv40 = 2131363762;
    public static int tv5 = 2131363763;
    public static int tv6 = 2131363764;
    public static int tv60 = 2131363765;
    public static int tv80 = 2131363766;
    public static int tv9 = 2131363767;
    public static int tvBug = 2131363769;
    public static int tvCancel = 2131363771;
    public static int tvContent = 2131363773;
    public static int tvContentText = 2131363774;
    public static int tvCrash = 2131363777;
    public static int tvEmptyProfile = 2131363780;
    public static int tvEmptyReminder = 2131363781;
    public static int tvFeatureQuality = 2131363782;
    public static int tvFreeTry = 2131363784;
    public static int tvFreeTry1 = 2131363785;
    public static int tvFreeTry2 = 2131363786;
    public static int tvLanguage = 2131363787;
    public static int tvMessage = 2131363788;
    public static int tvMessageFeedback = 2131363789;
    public static int tvNext = 2131363790;
    public static int tvNote = 2131363791;
    public static int tvOk = 2131363792;
    public static int tvOneTimePurchase = 2131363793;
    public static int tvOthers = 2131363795;
    public static int tvReward = 2131363797;
    public static int tvScreen = 2131363798;
    public static int tvTag = 2131363799;
    public static int tvTerm = 2131363800;
    /**
     * tvTerms1 to tvTerms4 and tvTerms6 take the consecutive values 2131363801 to 2131363805, so
     * tvTerms6 is one above tvTerms4, and the digit in a name cannot be used to compute its value.
     */
    public static int tvTerms1 = 2131363801;
    public static int tvTerms2 = 2131363802;
    public static int tvTerms3 = 2131363803;
    public static int tvTerms4 = 2131363804;
    public static int tvTerms6 = 2131363805;
    public static int tvTermsName = 2131363806;
    public static int tvTime = 2131363807;
    public static int tvTitle = 2131363808;
    public static int tvTitle2 = 2131363809;
    public static int tvTitleMode = 2131363810;
    /**
     * tv_allow to tv_title come after every tv field with a capital letter because '_' sorts after
     * 'T'. tv_title (2131363819) and tvTitle (2131363808) are different ids, as are tv_content
     * (2131363813) and tvContent (2131363773).
     */
    public static int tv_allow = 2131363812;
    public static int tv_content = 2131363813;
    public static int tv_reconnect = 2131363814;
    public static int tv_require = 2131363815;
    public static int tv_require_content = 2131363816;
    public static int tv_skip = 2131363817;
    public static int tv_title = 2131363819;
    /**
     * txtDialogMessageGuide1 to Guide3 and txtDialogTitle take 2131363821 to 2131363824.
     */
    public static int txtDialogMessageGuide1 = 2131363821;
    public static int txtDialogMessageGuide2 = 2131363822;
    public static int txtDialogMessageGuide3 = 2131363823;
    public static int txtDialogTitle = 2131363824;
    public static int uninstallBtn = 2131363828;
    public static int uninstallDes = 2131363829;
    public static int unitImg = 2131363830;
    public static int unitPill = 2131363831;
    public static int userExit = 2131363835;
    /**
     * versionCode to versionOke take 2131363836 to 2131363840, directly before the view fields
     * begin at 2131363844.
     */
    public static int versionCode = 2131363836;
    public static int versionDetail = 2131363837;
    public static int versionLogo = 2131363838;
    public static int versionName = 2131363839;
    public static int versionOke = 2131363840;
    /**
     * The view fields run from viewAge at 2131363844 to viewTopSugar at 2131363891. The only break
     * is between viewLastRecordTitle (2131363866) and viewMeasureTop (2131363869), where two
     * values are skipped.
     */
    public static int viewAge = 2131363844;
    public static int viewAgeTitle = 2131363845;
    public static int viewArm = 2131363846;
    public static int viewContainer = 2131363847;
    public static int viewDate = 2131363848;
    /**
     * viewDateEnd and viewDateStart each take a base value with Title and Tv above it, 2131363849
     * to 2131363851 and 2131363852 to 2131363854; End sorts, and so is numbered, before Start.
     */
    public static int viewDateEnd = 2131363849;
    public static int viewDateEndTitle = 2131363850;
    public static int viewDateEndTv = 2131363851;
    public static int viewDateStart = 2131363852;
    public static int viewDateStartTitle = 2131363853;
    public static int viewDateStartTv = 2131363854;
    public static int viewDateTitle = 2131363855;
    public static int viewDelete = 2131363856;
    public static int viewEdit = 2131363857;
    public static int viewExercise = 2131363858;
    public static int viewGender = 2131363859;
    public static int viewGraph = 2131363860;
    public static int viewGraphBmi = 2131363861;
    public static int viewGraphWeight = 2131363862;
    public static int viewHeader = 2131363863;
    public static int viewImg = 2131363864;
    public static int viewLastRecord = 2131363865;
    public static int viewLastRecordTitle = 2131363866;
    public static int viewMeasureTop = 2131363869;
    public static int viewName = 2131363870;
    public static int viewNameEdit = 2131363871;
    public static int viewNameTitle = 2131363872;
    public static int viewNote = 2131363873;
    public static int viewNoteCount = 2131363874;
    public static int viewNoteEdit = 2131363875;
    public static int viewNoteTitle = 2131363876;
    public static int viewPager = 2131363877;
    public static int viewRepeat = 2131363878;
    public static int viewRepeatDetail = 2131363879;
    public static int viewRepeatTitle = 2131363880;
    public static int viewResting = 2131363881;
    public static int viewState = 2131363882;
    public static int viewText = 2131363883;
    public static int viewTime = 2131363884;
    public static int viewTimePlus = 2131363885;
    public static int viewTimeTitle = 2131363886;
    public static int viewTopBmi = 2131363887;
    public static int viewTopHealthy = 2131363888;
    public static int viewTopHeartRate = 2131363889;
    public static int viewTopPressure = 2131363890;
    public static int viewTopSugar = 2131363891;
    /**
     * view_pager at 2131363893 is a different id from viewPager at 2131363877.
     */
    public static int view_pager = 2131363893;
    /**
     * warningImg, warningShowAgain and warningShowAgainCb (2131363903 to 2131363905) are far from
     * WarningCancel and its siblings at 2131361817 to 2131361819, because the capital W sorts
     * before every lower-case name.
     */
    public static int warningImg = 2131363903;
    public static int warningShowAgain = 2131363904;
    public static int warningShowAgainCb = 2131363905;
    /**
     * The water fields fill 2131363906 to 2131363929 without a gap. waterDaily carries Edit, Img,
     * Title and Value; waterLast and waterNumber each carry Img, Title and Value.
     */
    public static int waterBottom = 2131363906;
    public static int waterCb = 2131363907;
    public static int waterDaily = 2131363908;
    public static int waterDailyEdit = 2131363909;
    public static int waterDailyImg = 2131363910;
    public static int waterDailyTitle = 2131363911;
    public static int waterDailyValue = 2131363912;
    public static int waterGoalCb = 2131363913;
    public static int waterGoalEdit = 2131363914;
    public static int waterLast = 2131363915;
    public static int waterLastImg = 2131363916;
    public static int waterLastTitle = 2131363917;
    public static int waterLastValue = 2131363918;
    public static int waterMinus = 2131363919;
    public static int waterNumber = 2131363920;
    public static int waterNumberImg = 2131363921;
    public static int waterNumberTitle = 2131363922;
    public static int waterNumberValue = 2131363923;
    public static int waterPlus = 2131363924;
    public static int waterTop = 2131363925;
    public static int waterTotal = 2131363926;
    public static int waterTv = 2131363927;
    public static int waterValue = 2131363928;
    public static int waterValueTv = 2131363929;
    public static int waveView = 2131363930;
    public static int weekContainer = 2131363931;
    /**
     * weightAvg, weightMax and weightMin each take a base value with Top and Value above it, for
     * example weightMax at 2131363936, weightMaxTop at 2131363937 and weightMaxValue at
     * 2131363938. Unlike the height Top fields, these stay adjacent because no other name sorts
     * between them.
     */
    public static int weightAvg = 2131363932;
    public static int weightAvgTop = 2131363933;
    public static int weightAvgValue = 2131363934;
    public static int weightCb = 2131363935;
    public static int weightMax = 2131363936;
    public static int weightMaxTop = 2131363937;
    public static int weightMaxValue = 2131363938;
    public static int weightMin = 2131363939;
    public static int weightMinTop = 2131363940;
    public static int weightMinValue = 2131363941;
    public static int weightTitle = 2131363942;
    public static int weightTv = 2131363943;
    public static int weighttUnit = 2131363944;
    public static int welcomeImg = 2131363945;
    public static int welcomeTitle = 2131363946;
    /**
     * who and who1 to who8 fill 2131363948 to 2131363956, the last of the base-plus-eight groups;
     * who7 is the base plus seven, 2131363955.
     */
    public static int who = 2131363948;
    public static int who1 = 2131363949;
    public static int who2 = 2131363950;
    public static int who3 = 2131363951;
    public static int who4 = 2131363952;
    public static int who5 = 2131363953;
    public static int who6 = 2131363954;
    public static int who7 = 2131363955;
    public static int who8 = 2131363956;
    /**
     * year is last both by name and by value, at 2131363968, twelve above who8 at 2131363956.
     */
    public static int year = 2131363968;
}
