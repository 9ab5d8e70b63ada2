package com.ralroren.correctspellinglearnlanguages;

/** Application-specific resources, referenced as R.<type>.<name>, e.g. R.drawable.icon. */
public final class R {
	private R() {}
	
	public static final class anim {
		private anim() {}
		
		public static final int slid_in_up = 0x7f01002a; // @anim/slid_in_up
		public static final int slide_in_down = 0x7f01002b; // @anim/slide_in_down
		public static final int slide_out_down = 0x7f01002c; // @anim/slide_out_down
		public static final int slide_out_up = 0x7f01002d; // @anim/slide_out_up
	}
	
	public static final class color {
		private color() {}
		
		public static final int backgroundColor = 0x7f05001d; // @color/backgroundColor
		public static final int black = 0x7f050022; // @color/black
		public static final int blue_color = 0x7f050023; // @color/blue_color
		public static final int blue_color2 = 0x7f050024; // @color/blue_color2
		public static final int blue_color3 = 0x7f050025; // @color/blue_color3
		public static final int colorText = 0x7f050038; // @color/colorText
		public static final int mistakebackColor = 0x7f0502b4; // @color/mistakebackColor
		public static final int purple_200 = 0x7f0502f7; // @color/purple_200
		public static final int purple_500 = 0x7f0502f8; // @color/purple_500
		public static final int purple_700 = 0x7f0502f9; // @color/purple_700
		public static final int sp1 = 0x7f050300; // @color/sp1
		public static final int sp2 = 0x7f050301; // @color/sp2
		public static final int sp3 = 0x7f050302; // @color/sp3
		public static final int sp4 = 0x7f050303; // @color/sp4
		public static final int spinnerTextColor = 0x7f050304; // @color/spinnerTextColor
		public static final int startColorPronounciation = 0x7f050305; // @color/startColorPronounciation
		public static final int startColorWritting = 0x7f050306; // @color/startColorWritting
		public static final int teal_200 = 0x7f05030d; // @color/teal_200
		public static final int teal_700 = 0x7f05030e; // @color/teal_700
		public static final int white = 0x7f050311; // @color/white
	}
	
	public static final class drawable {
		private drawable() {}
		
		public static final int a5 = 0x7f070028; // @drawable/a5
		public static final int aa1 = 0x7f070029; // @drawable/aa1
		public static final int aaa3 = 0x7f07002a; // @drawable/aaa3
		public static final int adbloack = 0x7f07007a; // @drawable/adbloack
		public static final int all_button_background = 0x7f07007d; // @drawable/all_button_background
		public static final int back = 0x7f070080; // @drawable/back
		public static final int back_icon = 0x7f070081; // @drawable/back_icon
		public static final int back_splash = 0x7f070082; // @drawable/back_splash
		public static final int background_one = 0x7f070083; // @drawable/background_one
		public static final int background_two = 0x7f070084; // @drawable/background_two
		public static final int button1 = 0x7f07008d; // @drawable/button1
		public static final int button_writing_background = 0x7f07008e; // @drawable/button_writing_background
		public static final int closeee = 0x7f07008f; // @drawable/closeee
		public static final int edittext_background = 0x7f0700a8; // @drawable/edittext_background
		public static final int error_background = 0x7f0700a9; // @drawable/error_background
		public static final int favvvv = 0x7f0700aa; // @drawable/favvvv
		public static final int flag_albania = 0x7f0700ab; // @drawable/flag_albania
		public static final int flag_armenia = 0x7f0700ac; // @drawable/flag_armenia
		public static final int flag_azerbaijan = 0x7f0700ad; // @drawable/flag_azerbaijan
		public static final int flag_bangladesh = 0x7f0700ae; // @drawable/flag_bangladesh
		public static final int flag_basque = 0x7f0700af; // @drawable/flag_basque
		public static final int flag_belarus = 0x7f0700b0; // @drawable/flag_belarus
		public static final int flag_bulgarian = 0x7f0700b1; // @drawable/flag_bulgarian
		public static final int flag_catalan = 0x7f0700b2; // @drawable/flag_catalan
		public static final int flag_china = 0x7f0700b3; // @drawable/flag_china
		public static final int flag_croatia = 0x7f0700b4; // @drawable/flag_croatia
		public static final int flag_czech = 0x7f0700b5; // @drawable/flag_czech
		public static final int flag_empty = 0x7f0700b6; // @drawable/flag_empty
		public static final int flag_english = 0x7f0700b7; // @drawable/flag_english
		public static final int flag_estonia = 0x7f0700b8; // @drawable/flag_estonia
		public static final int flag_finland = 0x7f0700b9; // @drawable/flag_finland
		public static final int flag_france = 0x7f0700ba; // @drawable/flag_france
		public static final int flag_georgia = 0x7f0700bb; // @drawable/flag_georgia
		public static final int flag_germany = 0x7f0700bc; // @drawable/flag_germany
		public static final int flag_greek = 0x7f0700bd; // @drawable/flag_greek
		public static final int flag_hungary = 0x7f0700be; // @drawable/flag_hungary
		public static final int flag_iceland = 0x7f0700bf; // @drawable/flag_iceland
		public static final int flag_india = 0x7f0700c0; // @drawable/flag_india
		public static final int flag_indonesia = 0x7f0700c1; // @drawable/flag_indonesia
		public static final int flag_iran = 0x7f0700c2; // @drawable/flag_iran
		public static final int flag_ireland = 0x7f0700c3; // @drawable/flag_ireland
		public static final int flag_israel = 0x7f0700c4; // @drawable/flag_israel
		public static final int flag_italy = 0x7f0700c5; // @drawable/flag_italy
		public static final int flag_japan = 0x7f0700c6; // @drawable/flag_japan
		public static final int flag_korea = 0x7f0700c7; // @drawable/flag_korea
		public static final int flag_lithuania = 0x7f0700c8; // @drawable/flag_lithuania
		public static final int flag_macedonia = 0x7f0700c9; // @drawable/flag_macedonia
		public static final int flag_malaysia = 0x7f0700ca; // @drawable/flag_malaysia
		public static final int flag_maltese = 0x7f0700cb; // @drawable/flag_maltese
		public static final int flag_netherlands = 0x7f0700cc; // @drawable/flag_netherlands
		public static final int flag_norway = 0x7f0700cd; // @drawable/flag_norway
		public static final int flag_pakistan = 0x7f0700ce; // @drawable/flag_pakistan
		public static final int flag_philippines = 0x7f0700cf; // @drawable/flag_philippines
		public static final int flag_polish = 0x7f0700d0; // @drawable/flag_polish
		public static final int flag_portugal = 0x7f0700d1; // @drawable/flag_portugal
		public static final int flag_romania = 0x7f0700d2; // @drawable/flag_romania
		public static final int flag_russia = 0x7f0700d3; // @drawable/flag_russia
		public static final int flag_saudi_arabia = 0x7f0700d4; // @drawable/flag_saudi_arabia
		public static final int flag_serbia = 0x7f0700d5; // @drawable/flag_serbia
		public static final int flag_slovakia = 0x7f0700d6; // @drawable/flag_slovakia
		public static final int flag_slovenia = 0x7f0700d7; // @drawable/flag_slovenia
		public static final int flag_south_africa = 0x7f0700d8; // @drawable/flag_south_africa
		public static final int flag_spain = 0x7f0700d9; // @drawable/flag_spain
		public static final int flag_sweden = 0x7f0700da; // @drawable/flag_sweden
		public static final int flag_thailand = 0x7f0700db; // @drawable/flag_thailand
		public static final int flag_turkey = 0x7f0700dc; // @drawable/flag_turkey
		public static final int flag_uk = 0x7f0700dd; // @drawable/flag_uk
		public static final int flag_ukraine = 0x7f0700de; // @drawable/flag_ukraine
		public static final int flag_vietnam = 0x7f0700df; // @drawable/flag_vietnam
		public static final int flag_welsh = 0x7f0700e0; // @drawable/flag_welsh
		public static final int flag_west_africa = 0x7f0700e1; // @drawable/flag_west_africa
		public static final int flag_yiddish = 0x7f0700e2; // @drawable/flag_yiddish
		public static final int frame_8 = 0x7f0700e3; // @drawable/frame_8
		public static final int ic_baseline_arrow_back_24 = 0x7f0700e7; // @drawable/ic_baseline_arrow_back_24
		public static final int ic_baseline_attachment_24 = 0x7f0700e8; // @drawable/ic_baseline_attachment_24
		public static final int ic_baseline_clear_24 = 0x7f0700e9; // @drawable/ic_baseline_clear_24
		public static final int ic_baseline_close_24 = 0x7f0700ea; // @drawable/ic_baseline_close_24
		public static final int ic_baseline_content_paste_24 = 0x7f0700eb; // @drawable/ic_baseline_content_paste_24
		public static final int ic_baseline_keyboard_hide_24 = 0x7f0700ec; // @drawable/ic_baseline_keyboard_hide_24
		public static final int ic_baseline_language_24 = 0x7f0700ed; // @drawable/ic_baseline_language_24
		public static final int ic_more = 0x7f0700fa; // @drawable/ic_more
		public static final int icon = 0x7f070100; // @drawable/icon
		public static final int icon1 = 0x7f070101; // @drawable/icon1
		public static final int icon2 = 0x7f070102; // @drawable/icon2
		public static final int icon3 = 0x7f070103; // @drawable/icon3
		public static final int icon4 = 0x7f070104; // @drawable/icon4
		public static final int icon5 = 0x7f070105; // @drawable/icon5
		public static final int icon6 = 0x7f070106; // @drawable/icon6
		public static final int icon8 = 0x7f070107; // @drawable/icon8
		public static final int ii = 0x7f070108; // @drawable/ii
		public static final int menu_icno = 0x7f07011e; // @drawable/menu_icno
		public static final int mic_icon = 0x7f07011f; // @drawable/mic_icon
		public static final int ovalshape = 0x7f070152; // @drawable/ovalshape
		public static final int pdfto = 0x7f070153; // @drawable/pdfto
		public static final int pencil_icon = 0x7f070154; // @drawable/pencil_icon
		public static final int pro_btn_background = 0x7f070155; // @drawable/pro_btn_background
		public static final int rrr = 0x7f070156; // @drawable/rrr
		public static final int setting_icon = 0x7f070157; // @drawable/setting_icon
		public static final int shapeadsborder = 0x7f070158; // @drawable/shapeadsborder
		public static final int speaker_icon = 0x7f070159; // @drawable/speaker_icon
		public static final int spell_button_background = 0x7f07015a; // @drawable/spell_button_background
		public static final int spin_back = 0x7f07015b; // @drawable/spin_back
		public static final int spinnershape = 0x7f07015c; // @drawable/spinnershape
	}
	
	public static final class id {
		private id() {}
		
		public static final int LanRecycleview = 0x7f080005; // @id/LanRecycleview
		public static final int Search_Langugage = 0x7f08000d; // @id/Search_Langugage
		public static final int ad_advertiser = 0x7f080049; // @id/ad_advertiser
		public static final int ad_app_icon = 0x7f08004a; // @id/ad_app_icon
		public static final int ad_body = 0x7f08004b; // @id/ad_body
		public static final int ad_call_to_action = 0x7f08004c; // @id/ad_call_to_action
		public static final int ad_headline = 0x7f08004d; // @id/ad_headline
		public static final int ad_media = 0x7f08004e; // @id/ad_media
		public static final int ad_price = 0x7f08004f; // @id/ad_price
		public static final int ad_stars = 0x7f080050; // @id/ad_stars
		public static final int ad_store = 0x7f080051; // @id/ad_store
		public static final int ad_view_container = 0x7f080052; // @id/ad_view_container
		public static final int adsblock = 0x7f080056; // @id/adsblock
		public static final int adslayout = 0x7f080057; // @id/adslayout
		public static final int adstxt = 0x7f080058; // @id/adstxt
		public static final int adstxt2 = 0x7f080059; // @id/adstxt2
		public static final int adstxt3 = 0x7f08005a; // @id/adstxt3
		public static final int adstxt4 = 0x7f08005b; // @id/adstxt4
		public static final int adstxt5 = 0x7f08005c; // @id/adstxt5
		public static final int adstxt6 = 0x7f08005d; // @id/adstxt6
		public static final int adstxt7 = 0x7f08005e; // @id/adstxt7
		public static final int aim = 0x7f08005f; // @id/aim
		public static final int attachtxt = 0x7f08006c; // @id/attachtxt
		public static final int back = 0x7f080072; // @id/back
		public static final int banner_container = 0x7f080073; // @id/banner_container
		public static final int btnBack = 0x7f080084; // @id/btnBack
		public static final int btnListen = 0x7f080085; // @id/btnListen
		public static final int btnListenSpeak = 0x7f080086; // @id/btnListenSpeak
		public static final int btnListenWriting = 0x7f080087; // @id/btnListenWriting
		public static final int btnListen_listen = 0x7f080088; // @id/btnListen_listen
		public static final int btnMenu = 0x7f080089; // @id/btnMenu
		public static final int btnOurSite = 0x7f08008a; // @id/btnOurSite
		public static final int btnPrivacyPolicy = 0x7f08008b; // @id/btnPrivacyPolicy
		public static final int btnSetting = 0x7f08008c; // @id/btnSetting
		public static final int btnSpeak = 0x7f08008d; // @id/btnSpeak
		public static final int btnSupport = 0x7f08008e; // @id/btnSupport
		public static final int btnTermOfUse = 0x7f08008f; // @id/btnTermOfUse
		public static final int btnWrite = 0x7f080090; // @id/btnWrite
		public static final int btnspeakVoice = 0x7f080091; // @id/btnspeakVoice
		public static final int buttonLayout = 0x7f080092; // @id/buttonLayout
		public static final int changeLanguageTxt = 0x7f0800a1; // @id/changeLanguageTxt
		public static final int checkSpell = 0x7f0800a2; // @id/checkSpell
		public static final int clear = 0x7f0800a7; // @id/clear
		public static final int close = 0x7f0800ac; // @id/close
		public static final int closeb = 0x7f0800ad; // @id/closeb
		public static final int descr = 0x7f0800c8; // @id/descr
		public static final int detail1 = 0x7f0800ce; // @id/detail1
		public static final int detail2 = 0x7f0800cf; // @id/detail2
		public static final int detail3 = 0x7f0800d0; // @id/detail3
		public static final int errorCountText = 0x7f0800ef; // @id/errorCountText
		public static final int feedback = 0x7f0800f4; // @id/feedback
		public static final int first = 0x7f0800f9; // @id/first
		public static final int genderLayout = 0x7f080106; // @id/genderLayout
		public static final int genderspinner = 0x7f080107; // @id/genderspinner
		public static final int icon1 = 0x7f080118; // @id/icon1
		public static final int icon2 = 0x7f080119; // @id/icon2
		public static final int icon3 = 0x7f08011a; // @id/icon3
		public static final int icon4 = 0x7f08011b; // @id/icon4
		public static final int icon5 = 0x7f08011c; // @id/icon5
		public static final int icon6 = 0x7f08011d; // @id/icon6
		public static final int icon7 = 0x7f08011e; // @id/icon7
		public static final int imageLanRow = 0x7f080125; // @id/imageLanRow
		public static final int langLayout = 0x7f080131; // @id/langLayout
		public static final int langicon = 0x7f080132; // @id/langicon
		public static final int language = 0x7f080133; // @id/language
		public static final int languagespinner = 0x7f080134; // @id/languagespinner
		public static final int layout1 = 0x7f080136; // @id/layout1
		public static final int layout2 = 0x7f080137; // @id/layout2
		public static final int layout3 = 0x7f080138; // @id/layout3
		public static final int layout4 = 0x7f080139; // @id/layout4
		public static final int layout5 = 0x7f08013a; // @id/layout5
		public static final int layout6 = 0x7f08013b; // @id/layout6
		public static final int layout7 = 0x7f08013c; // @id/layout7
		public static final int liner = 0x7f080144; // @id/liner
		public static final int listen = 0x7f080147; // @id/listen
		public static final int listenDescrip = 0x7f080148; // @id/listenDescrip
		public static final int listenLayout = 0x7f080149; // @id/listenLayout
		public static final int more = 0x7f08016f; // @id/more
		public static final int moreapps = 0x7f080170; // @id/moreapps
		public static final int msg = 0x7f080172; // @id/msg
		public static final int msg2 = 0x7f080173; // @id/msg2
		public static final int msg3 = 0x7f080174; // @id/msg3
		public static final int msg4 = 0x7f080175; // @id/msg4
		public static final int msg5 = 0x7f080176; // @id/msg5
		public static final int msg6 = 0x7f080177; // @id/msg6
		public static final int msg7 = 0x7f080178; // @id/msg7
		public static final int nameLanRow = 0x7f080191; // @id/nameLanRow
		public static final int nativeadsplaceholder = 0x7f080192; // @id/nativeadsplaceholder
		public static final int option = 0x7f0801a8; // @id/option
		public static final int paste = 0x7f0801b3; // @id/paste
		public static final int pitchLayout = 0x7f0801b9; // @id/pitchLayout
		public static final int pitchSeekbar = 0x7f0801ba; // @id/pitchSeekbar
		public static final int price1 = 0x7f0801be; // @id/price1
		public static final int price2 = 0x7f0801bf; // @id/price2
		public static final int price3 = 0x7f0801c0; // @id/price3
		public static final int rate = 0x7f0801c4; // @id/rate
		public static final int rateus = 0x7f0801c5; // @id/rateus
		public static final int scroll = 0x7f0801d6; // @id/scroll
		public static final int second = 0x7f0801f3; // @id/second
		public static final int selectlanguage = 0x7f0801f7; // @id/selectlanguage
		public static final int speakLayout = 0x7f080209; // @id/speakLayout
		public static final int speaklayout = 0x7f08020a; // @id/speaklayout
		public static final int speechTextView = 0x7f08020c; // @id/speechTextView
		public static final int speedLayout = 0x7f08020d; // @id/speedLayout
		public static final int speedSeekbar = 0x7f08020e; // @id/speedSeekbar
		public static final int spell = 0x7f08020f; // @id/spell
		public static final int spellDescrip = 0x7f080210; // @id/spellDescrip
		public static final int spelllayout = 0x7f080211; // @id/spelllayout
		public static final int start = 0x7f08021c; // @id/start
		public static final int subcribe = 0x7f080225; // @id/subcribe
		public static final int temp = 0x7f080237; // @id/temp
		public static final int third = 0x7f080248; // @id/third
		public static final int title = 0x7f08024a; // @id/title
		public static final int title1 = 0x7f08024b; // @id/title1
		public static final int title2 = 0x7f08024c; // @id/title2
		public static final int title3 = 0x7f08024d; // @id/title3
		public static final int title4 = 0x7f08024e; // @id/title4
		public static final int title5 = 0x7f08024f; // @id/title5
		public static final int title6 = 0x7f080250; // @id/title6
		public static final int title7 = 0x7f080251; // @id/title7
		public static final int titles = 0x7f080254; // @id/titles
		public static final int toolbar = 0x7f080256; // @id/toolbar
		public static final int toolbarLayout = 0x7f080257; // @id/toolbarLayout
		public static final int topLayout = 0x7f080259; // @id/topLayout
		public static final int txt = 0x7f080264; // @id/txt
		public static final int txt1 = 0x7f080265; // @id/txt1
		public static final int txt2 = 0x7f080266; // @id/txt2
		public static final int txt3 = 0x7f080267; // @id/txt3
		public static final int txtGender = 0x7f080268; // @id/txtGender
		public static final int txtPitch = 0x7f080269; // @id/txtPitch
		public static final int txtSpeed = 0x7f08026a; // @id/txtSpeed
		public static final int use = 0x7f08026f; // @id/use
		public static final int view = 0x7f080272; // @id/view
		public static final int voiceSwitch = 0x7f08027b; // @id/voiceSwitch
		public static final int writeEditText = 0x7f080284; // @id/writeEditText
		public static final int writing = 0x7f080285; // @id/writing
		public static final int writingDescrip = 0x7f080286; // @id/writingDescrip
		public static final int writingLayout = 0x7f080287; // @id/writingLayout
	}
	
	public static final class layout {
		private layout() {}
		
		public static final int adsnativelayout = 0x7f0b001d; // @layout/adsnativelayout
		public static final int closedialog = 0x7f0b0020; // @layout/closedialog
		public static final int langadapter = 0x7f0b0031; // @layout/langadapter
		public static final int languages = 0x7f0b0032; // @layout/languages
		public static final int maindashboard = 0x7f0b0038; // @layout/maindashboard
		public static final int smain = 0x7f0b0079; // @layout/smain
		public static final int ssetting = 0x7f0b007a; // @layout/ssetting
		public static final int sspinnertxt = 0x7f0b007b; // @layout/sspinnertxt
		public static final int ssplash = 0x7f0b007c; // @layout/ssplash
		public static final int subscribedialog = 0x7f0b007d; // @layout/subscribedialog
		public static final int suse = 0x7f0b007f; // @layout/suse
		public static final int vpayment = 0x7f0b0080; // @layout/vpayment
	}
	
	public static final class menu {
		private menu() {}
		
		public static final int optionmenu = 0x7f0d0000; // @menu/optionmenu
	}
	
	public static final class mipmap {
		private mipmap() {}
		
		public static final int ic_launcher = 0x7f0e0000; // @mipmap/ic_launcher
	}
	
	public static final class raw {
		private raw() {}
		
		public static final int lotie = 0x7f100000; // @raw/lotie
		public static final int right = 0x7f100001; // @raw/right
		public static final int wrong_one = 0x7f100002; // @raw/wrong_one
	}
	
	public static final class string {
		private string() {}
		
		public static final int Support = 0x7f110000; // @string/Support
		public static final int admobbanner = 0x7f11001c; // @string/admobbanner
		public static final int admobinitilize = 0x7f11001d; // @string/admobinitilize
		public static final int admobintrestial = 0x7f11001e; // @string/admobintrestial
		public static final int app_name = 0x7f110020; // @string/app_name
		public static final int app_name2 = 0x7f110021; // @string/app_name2
		public static final int dash = 0x7f110047; // @string/dash
		public static final int description = 0x7f110048; // @string/description
		public static final int facebookbanner = 0x7f11004e; // @string/facebookbanner
		public static final int facebookintrestial = 0x7f11004f; // @string/facebookintrestial
		public static final int hint = 0x7f110054; // @string/hint
		public static final int langText = 0x7f110057; // @string/langText
		public static final int language = 0x7f110058; // @string/language
		public static final int listen = 0x7f110059; // @string/listen
		public static final int mistakes = 0x7f11007f; // @string/mistakes
		public static final int natives = 0x7f1100c1; // @string/natives
		public static final int ourSite = 0x7f1100cc; // @string/ourSite
		public static final int pay1 = 0x7f1100d2; // @string/pay1
		public static final int pay10 = 0x7f1100d3; // @string/pay10
		public static final int pay11 = 0x7f1100d4; // @string/pay11
		public static final int pay12 = 0x7f1100d5; // @string/pay12
		public static final int pay2 = 0x7f1100d6; // @string/pay2
		public static final int pay3 = 0x7f1100d7; // @string/pay3
		public static final int pay4 = 0x7f1100d8; // @string/pay4
		public static final int pay5 = 0x7f1100d9; // @string/pay5
		public static final int pay6 = 0x7f1100da; // @string/pay6
		public static final int pay7 = 0x7f1100db; // @string/pay7
		public static final int pay8 = 0x7f1100dc; // @string/pay8
		public static final int pay9 = 0x7f1100dd; // @string/pay9
		public static final int pitch = 0x7f1100de; // @string/pitch
		public static final int privacy = 0x7f1100df; // @string/privacy
		public static final int pronounciation = 0x7f1100e0; // @string/pronounciation
		public static final int pronounciationDescrip = 0x7f1100e1; // @string/pronounciationDescrip
		public static final int setting = 0x7f1100ed; // @string/setting
		public static final int speak = 0x7f1100f0; // @string/speak
		public static final int speed = 0x7f1100f1; // @string/speed
		public static final int spellDescripText = 0x7f1100f2; // @string/spellDescripText
		public static final int spellingText = 0x7f1100f3; // @string/spellingText
		public static final int terms = 0x7f1100f5; // @string/terms
		public static final int todo = 0x7f1100f6; // @string/todo
		public static final int writing = 0x7f1100f8; // @string/writing
		public static final int yourLanguage = 0x7f1100f9; // @string/yourLanguage
		public static final int zero = 0x7f1100fa; // @string/zero
	}
	
	public static final class style {
		private style() {}
		
		public static final int Theme_CorrectSpelling = 0x7f12021d; // @style/Theme.CorrectSpelling
		public static final int nativeAds = 0x7f120456; // @style/nativeAds
		public static final int spinner_style = 0x7f120457; // @style/spinner_style
		public static final int switchStyle = 0x7f120458; // @style/switchStyle
	}
	
	public static final class xml {
		private xml() {}
		
		public static final int backup_rules = 0x7f140000; // @xml/backup_rules
		public static final int data_extraction_rules = 0x7f140001; // @xml/data_extraction_rules
		public static final int network_security_config = 0x7f140004; // @xml/network_security_config
	}
	
}
