/*
 * Holds the program's two startup methods and a few app-wide statics. bbInit assigns starting
 * values to static fields across many classes. These include engine, graphics and store handles
 * reset to null, and JSON and Base64 settings. They also include RGB colour triples grouped into
 * palettes, seven-language UI string tables, SKU data, level and cost tables, and ad and rating
 * settings. bbMain then sets the frame rate, builds the game activity and asks c_Data to load its
 * data. bbInit overwrites bb_director.g_activity and c_Data.m_data, so running it after bbMain
 * would drop what bbMain built.
 */
package com.valritor.connect;

/**
 * The fields below have no initialisers of their own; each gets its starting value in bbInit, and
 * until then keeps the Java default of 0, false or null.
 */
class bb_ {
	static int g_ratingInvitationMode;
	static c_AdManager g_adManager;
	static boolean g_isPayingUser;
	static c_BitmapFont g_comicFont;
	static String[] g_marketUriBase;
	static String[] g_packageId;
	static int g_networkAdCountDown;
	static int g_networkAdFrequency;
	
	/**
	 * Sets the normal frame rate to 30, replacing the 60 that bbInit assigns if bbInit has already
	 * run. It then stores a new c_GameActivity in bb_director.g_activity before calling
	 * c_Data.m_loadData, so the activity exists when loading starts. Always returns 0.
	 */
	public static int bbMain(){
		bb_director.g_NORMAL_FPS=30;
		bb_director.g_activity=(new c_GameActivity()).m_GameActivity_new();
		c_Data.m_loadData();
		return 0;
	}
	
	/**
	 * Runs one straight sequence of assignments with no branches and always returns 0. Order
	 * inside the body matters: each palette array is built from the colour arrays assigned just
	 * above it, so moving a palette above its colours would store nulls, or whatever those fields
	 * held before, in that palette.
	 */
	public static int bbInit(){
		bb_director.g_NORMAL_FPS=60;
		bb_app.g__app=null;
		bb_app.g__delegate=null;
		bb_app.g__game=BBGame.Game();
		bb_director.g_activity=null;
		// A single token object is created up front with -1 and null and kept in a static, so
		// every reader of m_reusableToken shares the same instance.
		c_JSONToken.m_reusableToken=(new c_JSONToken()).m_JSONToken_new(-1,null);
		bb_director.g_sharedPreferences=c_SharedPreferences.m_init();
		// m_toInt starts as an empty array; nothing in this method builds it from the 64-character
		// standard Base64 alphabet set on the next line.
		c_Base64.m_toInt=bb_std_lang.emptyIntArray;
		c_Base64.m_ALPHABET="ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		// The cipher key is one fixed string of hex digits; this method is the only place in the
		// file that sets it.
		c_XORCipher.m_key="30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
		c_Data.m_data=null;
		c_Data.m_language=0;
		c_Data.m_langPack=null;
		bb_graphics.g_device=null;
		// The graphics context is built now, while the graphics, audio and input device fields
		// around it stay null.
		bb_graphics.g_context=(new c_GraphicsContext()).m_GraphicsContext_new();
		c_Image.m_DefaultFlags=0;
		bb_audio.g_device=null;
		bb_input.g_device=null;
		bb_app.g__devWidth=0;
		bb_app.g__devHeight=0;
		bb_app.g__displayModes=new c_DisplayMode[0];
		bb_app.g__desktopMode=null;
		bb_graphics.g_renderDevice=null;
		// JSON output starts compact, with human-readable off and zero tab depth; the two flags
		// set further down turn on escaping of non-ASCII characters and forward slashes.
		c_JSONData.m_humanReadable=false;
		c_JSONData.m_tabCount=0;
		bb_app.g__updateRate=0;
		bb_director.g_soundManager=null;
		c_JSONData.m_escapeUnicode=true;
		c_JSONData.m_escapeForwardSlash=true;
		bb_director.g_scrollThreshold=.0f;
		bb_director.g_activeScene=null;
		// The paused target rate is 4, against the normal rate of 60 set at the top of this
		// method.
		bb_director.g_PAUSED_FPS=4;
		bb_director.g_invalidated=false;
		// The scene stack starts as a new empty list and the active scene as null, so no scene is
		// shown until one is pushed or activated.
		bb_director.g_sceneStack=(new c_ArrayList()).m_ArrayList_new();
		bb_asyncevent.g__current=null;
		bb_asyncevent.g__sources=(new c_Stack2()).m_Stack_new();
		c_Stack2.m_NIL=null;
		bb_director.g_onlyDrawInvalidated=false;
		g_ratingInvitationMode=0;
		// The random seed is reset to the fixed value 1234 on every call.
		bb_random.g_Seed=1234;
		g_adManager=null;
		// The ad manager itself stays null; only its class-level data URL is set here.
		c_AdManager.m_dataURL="https://apps.adserver.example/ads/";
		g_isPayingUser=false;
		c_ImageManager.m_isNightMode=false;
		// Colours are RGB triples with each channel in 0–255; for example, m_COLOR_N_RED is red
		// 235, green 76, blue 54.
		c_ImageManager.m_COLOR_N_RED=new int[]{
		235,
		76,
		54};
		c_ImageManager.m_COLOR_N_YELLOW=new int[]{
		243,
		197,
		0};
		c_ImageManager.m_COLOR_N_GREEN=new int[]{
		1,
		191,
		157};
		c_ImageManager.m_COLOR_N_PINK=new int[]{
		236,
		64,
		122};
		c_ImageManager.m_COLOR_N_PURPLE=new int[]{
		156,
		84,
		184};
		// The palette holds references to the five arrays above, not copies, so writing into
		// m_COLOR_N_RED also changes m_N_PALETTE[0].
		c_ImageManager.m_N_PALETTE=new int[][]{
		c_ImageManager.m_COLOR_N_RED,
		c_ImageManager.m_COLOR_N_YELLOW,
		c_ImageManager.m_COLOR_N_GREEN,
		c_ImageManager.m_COLOR_N_PINK,
		c_ImageManager.m_COLOR_N_PURPLE};
		c_ImageManager.m_COLOR_MD_PINK=new int[]{
		240,
		98,
		146};
		c_ImageManager.m_COLOR_MD_ORANGE=new int[]{
		255,
		138,
		101};
		c_ImageManager.m_COLOR_MD_YELLOW=new int[]{
		255,
		183,
		77};
		c_ImageManager.m_COLOR_MD_GREEN=new int[]{
		129,
		199,
		132};
		c_ImageManager.m_COLOR_MD_BLUE=new int[]{
		79,
		195,
		247};
		c_ImageManager.m_COLOR_MD_PURPLE=new int[]{
		149,
		117,
		205};
		c_ImageManager.m_MD_PALETTE=new int[][]{
		c_ImageManager.m_COLOR_MD_PINK,
		c_ImageManager.m_COLOR_MD_ORANGE,
		c_ImageManager.m_COLOR_MD_YELLOW,
		c_ImageManager.m_COLOR_MD_GREEN,
		c_ImageManager.m_COLOR_MD_BLUE,
		c_ImageManager.m_COLOR_MD_PURPLE};
		// m_PALETTE is the same array object as m_MD_PALETTE, the six-colour set, so
		// m_PALETTE.length is 6 here. Switching palettes means reassigning this field.
		c_ImageManager.m_PALETTE=c_ImageManager.m_MD_PALETTE;
		bb_collections.g_DEFAULT_COMPARATOR=(new c_DefaultComparator()).m_DefaultComparator_new();
		c_ImageManager.m_imagePool=(new c_ImagePool()).m_ImagePool_new();
		c_UIGraphics.m_SAFE_MARGINS=bb_std_lang.emptyFloatArray;
		// One flag per language, seven in all, each set to 1.
		c_Data.m_langActive=new int[]{
		1,
		1,
		1,
		1,
		1,
		1,
		1};
		c_ImageManager.m_COLOR_E_BLUE=new int[]{
		0,
		105,
		170};
		c_ImageManager.m_COLOR_E_ORANGE=new int[]{
		241,
		152,
		0};
		c_ImageManager.m_COLOR_E_GREEN=new int[]{
		156,
		192,
		40};
		c_ImageManager.m_COLOR_E_YELLOW=new int[]{
		249,
		206,
		37};
		c_ImageManager.m_COLOR_E_RED=new int[]{
		225,
		52,
		67};
		// m_COLOR_TILE_BG and m_COLOR_TILE_STROKE both have five entries, and each stroke is the
		// darker shade of the fill at the same index. For example, index 0 pairs fill (0, 105,
		// 170) with stroke (0, 86, 141).
		c_ImageManager.m_COLOR_TILE_BG=new int[][]{
		c_ImageManager.m_COLOR_E_BLUE,
		c_ImageManager.m_COLOR_E_ORANGE,
		c_ImageManager.m_COLOR_E_GREEN,
		c_ImageManager.m_COLOR_E_YELLOW,
		c_ImageManager.m_COLOR_E_RED};
		// Every per-language table in this method lists its seven entries in this order: English,
		// French, Russian, Spanish, Portuguese, German, Italian. This matches the single-letter
		// codes in c_Data.m_langKey, so index 5 selects German text.
		c_TextManager.m_language=new String[]{
		"English",
		"Français",
		"Русский",
		"Español",
		"Português",
		"Deutsch",
		"Italiano"};
		c_ImageManager.m_COLOR_WHITE=new int[]{
		255,
		255,
		255};
		c_ImageManager.m_COLOR_E_BLUE_DARK=new int[]{
		0,
		86,
		141};
		c_ImageManager.m_COLOR_E_ORANGE_DARK=new int[]{
		230,
		85,
		0};
		c_ImageManager.m_COLOR_E_GREEN_DARK=new int[]{
		124,
		158,
		37};
		c_ImageManager.m_COLOR_E_YELLOW_DARK=new int[]{
		202,
		167,
		32};
		c_ImageManager.m_COLOR_E_RED_DARK=new int[]{
		181,
		44,
		54};
		c_ImageManager.m_COLOR_TILE_STROKE=new int[][]{
		c_ImageManager.m_COLOR_E_BLUE_DARK,
		c_ImageManager.m_COLOR_E_ORANGE_DARK,
		c_ImageManager.m_COLOR_E_GREEN_DARK,
		c_ImageManager.m_COLOR_E_YELLOW_DARK,
		c_ImageManager.m_COLOR_E_RED_DARK};
		// Both UI fonts and the comic font start as null.
		bb_uigraphics.g_smallFont=null;
		bb_uigraphics.g_boldFont=null;
		g_comicFont=null;
		c_TextManager.m_play=new String[]{
		"PLAY",
		"JOUER",
		"ИГРАТЬ",
		"JUGAR",
		"JOGAR",
		"SPIEL",
		"GIOCARE"};
		c_ImageManager.m_COLOR_E_GREY=new int[]{
		227,
		228,
		232};
		c_ImageManager.m_COLOR_E_GREY2=new int[]{
		206,
		207,
		212};
		// The idle fill and stroke tables have two entries each, with the stroke darker than the
		// fill at the same index; for example, fill (227, 228, 232) pairs with stroke (186, 186,
		// 191).
		c_ImageManager.m_COLOR_IDLE_BG=new int[][]{
		c_ImageManager.m_COLOR_E_GREY,
		c_ImageManager.m_COLOR_E_GREY2};
		c_ImageManager.m_COLOR_E_GREY_DARK=new int[]{
		186,
		186,
		191};
		c_ImageManager.m_COLOR_E_GREY2_DARK=new int[]{
		156,
		155,
		160};
		c_ImageManager.m_COLOR_IDLE_STROKE=new int[][]{
		c_ImageManager.m_COLOR_E_GREY_DARK,
		c_ImageManager.m_COLOR_E_GREY2_DARK};
		c_ImageManager.m_COLOR_E_BLUEGREY=new int[]{
		137,
		148,
		153};
		c_ImageManager.m_COLOR_E_BLUEGREY_DARK=new int[]{
		99,
		118,
		128};
		c_ImageManager.m_COLOR_GREY_64=new int[]{
		64,
		64,
		64};
		c_TextManager.m_reset=new String[]{
		"RESET",
		"RESET",
		"ОЧИСТИТЬ",
		"RESET",
		"RESETAR",
		"ZURÜCKSTELLEN",
		"RESET"};
		c_TextManager.m_eraseWarning=new String[]{
		"All progress\nwill be erased!",
		"Tout progres\nsera effacé!",
		"Все уровни\nбудут очищены!",
		"¡Todo progreso sera borrado!",
		"Todo progresso será apagado!",
		"Alle Fortschritte werden gelöscht!",
		"Tutti i livelli saranno azzerati!"};
		c_TextManager.m_cancel=new String[]{
		"CANCEL",
		"ANNULER",
		"ОТМЕНИТЬ",
		"ANULAR",
		"CANCELAR",
		"KÜNDIGEN",
		"CANCELLARE"};
		c_TextManager.m_languageLabel=new String[]{
		"language",
		"langue",
		"язык",
		"lengua",
		"língua",
		"Sprache",
		"lingua"};
		// The store instance and purchase manager both start as null.
		c_MonkeyStore.m_instance=null;
		bb_purchasemanager.g_purchaseManager=null;
		// m_skuCoins, m_sku, m_skuPrice and each row of m_pbBigText are parallel, with four
		// entries each. For example, index 0 pairs "com.valritor.connect.some" with 300 coins and
		// "0.99".
		c_Data.m_skuCoins=new int[]{
		300,
		1500,
		3000,
		9000};
		c_Data.m_sku=new String[]{
		"com.valritor.connect.some",
		"com.valritor.connect.more",
		"com.valritor.connect.many",
		"com.valritor.connect.fortune"};
		c_Stack3.m_NIL=null;
		c_TextManager.m_chooseLevel=new String[]{
		"choose level",
		"choisir niveau",
		"выбери уровень",
		"eligir el nivel",
		"escolher o nível",
		"Ebene wählen",
		"scegliere il livello"};
		// m_words holds 24 rows of 13 entries each, and every entry is a decimal number written as
		// a string.
		c_Data.m_words=new String[][]{new String[]{
		"2",
		"5",
		"8",
		"9",
		"11",
		"16",
		"17",
		"18",
		"19",
		"22",
		"23",
		"26",
		"28"},new String[]{
		"30",
		"33",
		"31",
		"36",
		"38",
		"3",
		"41",
		"48",
		"15",
		"51",
		"40",
		"53",
		"61"},new String[]{
		"44",
		"47",
		"4",
		"12",
		"65",
		"14",
		"13",
		"39",
		"7",
		"37",
		"50",
		"56",
		"60"},new String[]{
		"62",
		"63",
		"69",
		"25",
		"34",
		"27",
		"73",
		"10",
		"42",
		"71",
		"49",
		"68",
		"78"},new String[]{
		"75",
		"29",
		"1",
		"80",
		"83",
		"46",
		"54",
		"35",
		"72",
		"90",
		"103",
		"105",
		"114"},new String[]{
		"98",
		"109",
		"97",
		"91",
		"43",
		"24",
		"70",
		"85",
		"88",
		"106",
		"113",
		"110",
		"93"},new String[]{
		"79",
		"77",
		"86",
		"52",
		"58",
		"32",
		"99",
		"115",
		"107",
		"118",
		"117",
		"121",
		"125"},new String[]{
		"126",
		"94",
		"100",
		"108",
		"101",
		"6",
		"45",
		"64",
		"82",
		"66",
		"57",
		"95",
		"116"},new String[]{
		"128",
		"119",
		"112",
		"84",
		"124",
		"129",
		"96",
		"102",
		"59",
		"130",
		"55",
		"76",
		"104"},new String[]{
		"122",
		"145",
		"135",
		"74",
		"67",
		"20",
		"132",
		"123",
		"133",
		"134",
		"138",
		"141",
		"137"},new String[]{
		"131",
		"153",
		"81",
		"92",
		"89",
		"120",
		"160",
		"155",
		"151",
		"150",
		"144",
		"142",
		"154"},new String[]{
		"161",
		"159",
		"168",
		"127",
		"21",
		"87",
		"165",
		"157",
		"158",
		"111",
		"169",
		"136",
		"170"},new String[]{
		"172",
		"171",
		"143",
		"146",
		"173",
		"149",
		"139",
		"177",
		"174",
		"183",
		"156",
		"162",
		"147"},new String[]{
		"175",
		"180",
		"176",
		"179",
		"182",
		"178",
		"148",
		"184",
		"152",
		"163",
		"181",
		"140",
		"187"},new String[]{
		"188",
		"189",
		"190",
		"192",
		"167",
		"191",
		"166",
		"186",
		"196",
		"164",
		"185",
		"194",
		"198"},new String[]{
		"195",
		"202",
		"203",
		"210",
		"212",
		"193",
		"205",
		"207",
		"208",
		"217",
		"211",
		"214",
		"197"},new String[]{
		"221",
		"224",
		"199",
		"201",
		"215",
		"219",
		"225",
		"206",
		"220",
		"231",
		"230",
		"229",
		"226"},new String[]{
		"213",
		"227",
		"216",
		"234",
		"228",
		"237",
		"233",
		"240",
		"235",
		"236",
		"209",
		"204",
		"238"},new String[]{
		"222",
		"239",
		"200",
		"249",
		"223",
		"245",
		"246",
		"261",
		"241",
		"242",
		"252",
		"254",
		"247"},new String[]{
		"218",
		"253",
		"255",
		"257",
		"232",
		"243",
		"271",
		"268",
		"248",
		"244",
		"262",
		"256",
		"265"},new String[]{
		"250",
		"258",
		"269",
		"270",
		"264",
		"251",
		"267",
		"259",
		"263",
		"278",
		"279",
		"260",
		"286"},new String[]{
		"272",
		"284",
		"275",
		"273",
		"274",
		"266",
		"287",
		"288",
		"276",
		"293",
		"297",
		"292",
		"281"},new String[]{
		"295",
		"296",
		"277",
		"282",
		"289",
		"294",
		"298",
		"301",
		"305",
		"312",
		"290",
		"308",
		"306"},new String[]{
		"300",
		"280",
		"302",
		"291",
		"283",
		"304",
		"299",
		"303",
		"307",
		"311",
		"285",
		"309",
		"310"}};
		c_TextManager.m_level=new String[]{
		"Level",
		"Niveau",
		"Уровень",
		"Nivel",
		"Nível",
		"Ebene",
		"Livello"};
		// The tile colour index starts at 0, the first slot of the five-entry tile tables.
		c_Tile.m_COLOR_INDEX=0;
		c_TextManager.m_solved=new String[]{
		"solved",
		"mot",
		"найдено",
		"resuelto",
		"resolvido",
		"gelöst",
		"risolto"};
		c_TextManager.m_of=new String[]{
		"of",
		"de",
		"из",
		"de",
		"de",
		"von",
		"di"};
		// m_points, m_letterCost and m_highlightCost each have 16 entries; at index 4, for
		// instance, they give 5, 100 and 150.
		c_Data.m_points=new int[]{
		3,
		4,
		4,
		5,
		5,
		5,
		6,
		6,
		6,
		6,
		7,
		7,
		7,
		7,
		7,
		7};
		c_TextManager.m_free=new String[]{
		"free",
		"gratuit",
		"даром",
		"gratuito",
		"grátis",
		"kostenlos",
		"gratis"};
		c_TextManager.m_get=new String[]{
		"get",
		"demander",
		"добавить",
		"pedir",
		"adquira",
		"erhalten",
		"acquisire"};
		// The unlock threshold is a one-element array holding 3, so its only valid index is 0.
		c_Data.m_UNLOCK_THRESHOLD=new int[]{
		3};
		c_TextManager.m_nextLevelUnlocked=new String[]{
		"next level is unlocked",
		"le prochain niveau est maintenant débarré",
		"следующий уровень открыт",
		"el próximo nivel ya está disponible",
		"próximo nível está desbloqueado",
		"nächste Stufe ist nun freigeschaltet",
		"Il livello successivo è ora sbloccato"};
		bb_tweening.g_initialized=false;
		// The tween function table gets 31 slots, all null, and g_initialized is false; nothing in
		// this method fills the slots.
		bb_tweening.g_TweenFunc=new c_Tweener[31];
		c_TextManager.m_tapToZoomIn=new String[]{
		"tap photo to zoom in",
		"tapez sur l'image pour l'agrandir",
		"нажми на фото, чтобы его увеличить",
		"toque la imagen para agrandar",
		"toque na imagem para ampliar",
		"tippen Sie auf das Foto um es zu vergrößern",
		"toccare l'immagine per ingrandirla"};
		c_TextManager.m_help=new String[]{
		"HELP",
		"AIDE",
		"ПОДСКАЗКА",
		"AYUDA",
		"AJUDA",
		"HILFE",
		"ASSISTENZA"};
		// m_hbBigText and m_hbSmallText pair by position within each language row, three entries
		// each. In English, index 0 is "REVEAL" with "two letters", index 1 "SHOW" with "word
		// position" and index 2 "SKIP" with "this word".
		c_TextManager.m_hbBigText=new String[][]{new String[]{
		"REVEAL",
		"SHOW",
		"SKIP"},new String[]{
		"DÉVOILER",
		"MONTREZ",
		"SAUTEZ"},new String[]{
		"ПОКАЗАТЬ",
		"ПОКАЗАТЬ",
		"ПРОПУСТИТЬ"},new String[]{
		"REVELAR",
		"REVELAR",
		"OMITIR"},new String[]{
		"MOSTRAR",
		"MOSTRAR",
		"PULE"},new String[]{
		"ZEIGEN",
		"ZEIGEN",
		"ÜBERSPRINGEN"},new String[]{
		"RIVELARE",
		"RIVELARE",
		"IGNORARE"}};
		c_TextManager.m_hbSmallText=new String[][]{new String[]{
		"two letters",
		"word position",
		"this word"},new String[]{
		"deux lettres",
		"position du mot",
		"ce mot"},new String[]{
		"две буквы",
		"где слово",
		"это слово"},new String[]{
		"dos letras",
		"la posición",
		"esta palabra"},new String[]{
		"duas letras",
		"a posição",
		"esta palavra"},new String[]{
		"2 Buchstaben",
		"Wortstelle",
		"diesen Wort"},new String[]{
		"due lettere",
		"posizione",
		"questa parola"}};
		c_ImageManager.m_COLOR_E_BEIGE_DARK=new int[]{
		219,
		220,
		195};
		c_ImageManager.m_COLOR_E_BEIGE=new int[]{
		240,
		235,
		220};
		c_ImageManager.m_COLOR_GREY_96=new int[]{
		96,
		96,
		96};
		c_TextManager.m_getCoins=new String[]{
		"GET COINS",
		"COMMANDER",
		"ЕЩЕ МОНЕТ",
		"PEDIR MONEDAS",
		"ADQUIRIR CRÉDITOS",
		"MÜNZEN HOLEN",
		"RICEVERE MONETE"};
		// Prices are stored as text, not numbers; index 3, "9.99", lines up with the 9000-coin
		// entry.
		c_Data.m_skuPrice=new String[]{
		"0.99",
		"2.99",
		"4.99",
		"9.99"};
		c_TextManager.m_pbBigText=new String[][]{new String[]{
		"SOME COINS",
		"MORE COINS",
		"MANY COINS",
		"FORTUNE"},new String[]{
		"BRONZE",
		"ARGENT",
		"OR",
		"FORTUNE"},new String[]{
		"НЕМНОГО",
		"БОЛЬШЕ",
		"МНОГО",
		"СО ВКУСОМ"},new String[]{
		"UNAS MONEDAS",
		"MÁS MONEDAS",
		"MUCHAS MONEDAS",
		"FORTUNA"},new String[]{
		"BRONZE",
		"PRATA",
		"OURO",
		"SORTE"},new String[]{
		"EINIGE MÜNZEN",
		"MEHR MÜNZEN",
		"VIELE MÜNZEN",
		"VERMÖGEN"},new String[]{
		"BRONZO",
		"ARGENTO",
		"ORO",
		"FORTUNA"}};
		// The price prefix is a separate per-language word, such as "for" or "für", kept apart
		// from the price strings.
		c_TextManager.m_pbPricePrefix=new String[]{
		"for",
		"pour",
		"за",
		"por",
		"por",
		"für",
		"per"};
		c_Data.m_langKey=new String[]{
		"e",
		"f",
		"r",
		"s",
		"p",
		"g",
		"i"};
		// m_letterCost rises by 10 per index, from 60 to 210. m_highlightCost alternates steps of
		// 10 and 20, from 90 to 310.
		c_Data.m_letterCost=new int[]{
		60,
		70,
		80,
		90,
		100,
		110,
		120,
		130,
		140,
		150,
		160,
		170,
		180,
		190,
		200,
		210};
		c_Data.m_highlightCost=new int[]{
		90,
		100,
		120,
		130,
		150,
		160,
		180,
		190,
		210,
		220,
		240,
		250,
		270,
		280,
		300,
		310};
		c_TextManager.m_rules=new String[]{
		"RULES",
		"RÈGLEMENTS",
		"ПРАВИЛА",
		"REGLAS",
		"REGRAS",
		"REGELN",
		"REGOLAMENTO"};
		c_TextManager.m_helpText=new String[]{
		"Find all words using photos as hints.\n\nTap a photo to zoom in for a closer look.",
		"Trouver tous les mots en utilisant les photos comme indices.\n\nAppuyez sur la photo pour l'agrandir.",
		"Найди все слова используя фотографии для подсказки.\n\nНажми на любое фото, чтобы его увеличить.",
		"Trate de encontrar todas las palabras. Utilice estas fotos como indirectas.\n\nToque en cualquier fotografía para verla más grande.",
		"Tente encontrar todas as palavras. Use essas fotos como dicas.\n\nToque em qualquer foto para ampliá-la.",
		"Versuchen Sie, alle Wörter zu finden. Verwenden Sie diese Bilder als Hinweise.\n\nTippen Sie auf ein Foto, um es zu vergrößern.",
		"Trova tutte le parole. Usare le foto come suggerimenti.\n\nToccare una foto per ingrandirla."};
		c_TextManager.m_ok=new String[]{
		"ok",
		"ok",
		"ок",
		"ok",
		"ok",
		"ok",
		"ok"};
		// Rows differ in length: English, French, Russian and Italian have four entries, while
		// Spanish, Portuguese and German have five. Any index above 3 is therefore out of range
		// for the shorter rows, and a pick must use the row's own length.
		c_TextManager.m_bravoText=new String[][]{new String[]{
		"Excellent!",
		"Perfect!",
		"Well done!",
		"Good job!"},new String[]{
		"Excellent!",
		"Parfait!",
		"Félicitation!",
		"Bravo!"},new String[]{
		"Отлично!",
		"Замечательно!",
		"Успех!",
		"Браво!"},new String[]{
		"¡Excelente!",
		"¡Correcto!",
		"¡Perfecto!",
		"¡Muy bien!",
		"¡Qué bien!"},new String[]{
		"Excelente!",
		"Correto!",
		"Perfeito!",
		"Muito bem!",
		"Bravo!"},new String[]{
		"Ausgezeichnet!",
		"Richtig!",
		"Perfekt!",
		"Gut gemacht!",
		"Good job!"},new String[]{
		"Eccellente!",
		"Perfetto!",
		"Congratulazione!",
		"Brava!"}};
		c_TextManager.m_next=new String[]{
		"NEXT",
		"SUIVANT",
		"ДАЛЬШЕ",
		"SIGUIENTE",
		"PRÓXIMO",
		"NÄCHSTE",
		"CONTINUARE"};
		c_TextManager.m_bonus=new String[]{
		"BONUS",
		"BONUS",
		"ПРИЗ",
		"BONUS",
		"BONUS",
		"BONUS",
		"BONUS"};
		c_TextManager.m_coins=new String[]{
		"coins",
		"pièces",
		"монет",
		"monedas",
		"créditos",
		"Münzen",
		"monete"};
		c_TextManager.m_install=new String[]{
		"INSTALL",
		"INSTALLEZ",
		"УСТАНОВИТЬ",
		"INSTALAR",
		"INSTALAR",
		"INSTALLIEREN",
		"INSTALLARE"};
		c_TextManager.m_remind=new String[]{
		"remind me later",
		"le rappeler plus tard",
		"напомни позже",
		"recordarlo más tarde",
		"lembrar depois",
		"erinnern Sie mich später",
		"ricorda in seguito"};
		c_ImageManager.m_COLOR_GREY_128=new int[]{
		128,
		128,
		128};
		g_marketUriBase=new String[]{
		"",
		"market://details?id=",
		"http://www.amazon.com/gp/mas/dl/android?p=",
		"market://details?id=",
		"itms-apps://itunes.apple.com/app/id",
		"com.bn.sdk.shop.details",
		"",
		"zune:navigate?appId="};
		g_packageId=new String[]{
		"",
		"com.valritor.connect",
		"com.valritor.connect",
		"com.valritor.connect",
		"",
		"",
		"",
		"<WINDOWS_STORE_APP_ID>"};
		c_TextManager.m_rateInvitationStart=new String[]{
		"If you like this game,\nplease rate it",
		"Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion",
		"Если игра понравилась, напиши отзыв",
		"Si les gusta este juego, por favor, denos su opinión",
		"Se você curte esse jogo, por favor avalie",
		"Wenn Ihnen dieses Spiel spass macht, bewerten Sie es",
		"Se ti piace questo gioco,\nper favore dacci il tuo commento"};
		// The with-coins text carries a "%1" marker where the coin amount goes. In English and
		// French it begins with a newline, and in the other languages with a space. Each
		// free-variant string starts with a full stop instead.
		c_TextManager.m_rateInvitationWithCoins=new String[]{
		"\nand receive\nextra %1 coins.",
		"\net recevez\n%1 pièces de plus.",
		" и получи %1 монет!",
		" y reciben %1 monedas suplementarias.",
		" e receba %1 créditos extras.",
		" und erhalten Sie %1 extra Münzen.",
		" e ricevere un extra di %1 monete."};
		c_TextManager.m_rateInvitationFree=new String[]{
		".\nYour opinion matters!",
		".\nVotre opinion est important!",
		".\nТвое мнение очень важно!",
		".\n¡Su opinión es muy importante!",
		".\nSua opinião é importante!",
		".\nIhre Meinung ist uns wichtig!",
		".\nLa tua opinione è importante!"};
		c_TextManager.m_rate=new String[]{
		"RATE",
		"CRITIQUER",
		"ОТЗЫВ",
		"CRITICAR",
		"AVALIAR",
		"BEWERTEN",
		"CRITICARE"};
		c_TextManager.m_close=new String[]{
		"CLOSE",
		"FERMER",
		"ЗАКРЫТЬ",
		"CERRAR",
		"ENCERRAR",
		"SCHLIESSEN",
		"TERMINARE"};
		c_TextManager.m_success=new String[]{
		"SUCCESS",
		"SUCCÈS",
		"УСПЕШНО",
		"ÉXITO",
		"PARABÉNS",
		"ERFOLG",
		"SUCCESSO"};
		// Each language row of m_iapMsg has five messages in a fixed order: thanks, cancelled,
		// service unavailable, purchases disabled, and request error.
		c_TextManager.m_iapMsg=new String[][]{new String[]{
		"Thank you for your purchase",
		"Purchase is cancelled",
		"Service is unavailable",
		"In-app purchases are disabled",
		"Purchase request error"},new String[]{
		"Merci pour votre achat",
		"Votre achat est annulé",
		"Service non disponible",
		"Les achats internes sont hors service",
		"Demande d'achat erreur"},new String[]{
		"Спасибо за покупку",
		"Покупка отменена",
		"Сервис недоступен",
		"Магазин недоступен",
		"Ошибка при запросе"},new String[]{
		"Gracias por su compra",
		"Compra anulada",
		"El servicio no está disponible",
		"Las compras están fuera de servicio",
		"Error en el pedido"},new String[]{
		"Obrigado pela compra",
		"Sua compra foi cancelada",
		"Serviço está indisponível",
		"Compras internas estão desativadas",
		"Erro no processamento da compra"},new String[]{
		"Vielen Dank für Ihren Kauf",
		"Kauf ist abgebrochen",
		"Dienst ist nicht verfügbar",
		"In-app-Kauf nicht aktiviert",
		"Kaufanfrage Fehler"},new String[]{
		"Grazie per il vostro acquisto",
		"Il tuo acquisto viene annullato",
		"Servizio non disponibile",
		"Acquisti interni sono spenti",
		"Errore di richiesta di acquisto"}};
		c_TextManager.m_cancelled=new String[]{
		"CANCELLED",
		"ANNULER",
		"ОТМЕНА",
		"ANULAR",
		"CANCELADO",
		"STORNIERT",
		"ANNULLATO"};
		c_TextManager.m_error=new String[]{
		"ERROR",
		"ERREUR",
		"ОШИБКА",
		"ERROR",
		"ERRO",
		"FEHLER",
		"ERRORE"};
		// The tweening parameters start at 1.70158 for bounce and 1.0 for power and amplitude.
		bb_tweening.g_Bounce=1.70158f;
		bb_tweening.g_Power=1.0f;
		bb_tweening.g_Amplitude=1.0f;
		// Network ads get a frequency of 20 and an initial countdown of 2, so the countdown starts
		// well below the frequency.
		g_networkAdFrequency=20;
		g_networkAdCountDown=2;
		return 0;
	}
}
