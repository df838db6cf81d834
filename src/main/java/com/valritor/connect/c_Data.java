/*
 * Holds the game's saved state and asset-driven level content in static members. All saved data
 * lives in one JSON object, stored in shared preferences under "data" and passed through the XOR
 * and Base64 codecs. Inside it, "l" is the language, "c" the coins and "r" the rating flag, and
 * each language has its own pack under "lp_<n>" holding level unlocks "l_<n>" and word progress
 * "w_<id>". m_loadData must run before any accessor, a language must be set before pack-based
 * calls, and changes persist only when m_saveData runs. Word and level content is parsed from text
 * assets for the current language key.
 */
package com.valritor.connect;

class c_Data{
	static String m_sku[];
	static int m_skuCoins[];
	static String m_skuPrice[];
	static String m_langKey[];
	static int m_language;
	static int m_letterCost[];
	static int m_highlightCost[];
	static int m_langActive[];
	static c_JSONObject m_data;
	static c_JSONObject m_langPack;
	static int m_points[];
	static int m_UNLOCK_THRESHOLD[];
	static String m_words[][];
	/**
	 * A missing pack is created and registered in m_data at once, so later writes to it are saved.
	 */
	public static c_JSONObject m_getLangPack(int p_lang){
		String t_key="lp_"+String.valueOf(p_lang);
		if(m_data.m_values.p_Contains(t_key)){
			return bb_std_lang.as(c_JSONObject.class,m_data.p_GetItem(t_key));
		}
		else{
			c_JSONObject t_langPack=(new c_JSONObject()).m_JSONObject_new();
			m_data.p_AddItem(t_key,t_langPack);
			return t_langPack;
		}
	}
	public static c_JSONObject m_getLangPack2(){
		return m_getLangPack(m_language);
	}
	public static void m_loadData(){
		// Decoding reverses m_saveData in the opposite order: Base64 first, then XOR, then
		// characters.
		String t_dataContent=bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data",""))));
		if(t_dataContent.length()==0){
			t_dataContent="{}";
		}
		m_data=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_dataContent));
		// -1 means no language was chosen; m_langPack stays unset until m_setLanguage runs.
		m_language=m_data.p_GetItem3("l",-1);
		if(m_language>=0){
			m_langPack=m_getLangPack2();
		}
	}
	public static String m_getSku(int p_id){
		return m_sku[p_id];
	}
	public static String[] m_getAllSkus(){
		// The length comes from m_skuCoins, so m_sku needs at least that many entries.
		String t_skus[]=new String[bb_std_lang.length(m_skuCoins)];
		for(int t_i=0;t_i<bb_std_lang.length(m_skuCoins);t_i=t_i+1){
			t_skus[t_i]=m_getSku(t_i);
		}
		return t_skus;
	}
	public static void m_setLanguage(int p_lang){
		// Values outside 0 to 6 are ignored without any change.
		if(p_lang>=0 && p_lang<=6){
			m_language=p_lang;
			m_data.p_AddPrim2("l",p_lang);
			m_langPack=m_getLangPack2();
		}
	}
	public static void m_saveData(){
		String t_dataContent=c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString())));
		bb_director.g_sharedPreferences.p_AddPrim4("data",t_dataContent);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public static int m_getLevelCount(){
		return bb_std_lang.length(m_words);
	}
	public static int m_getLevelStatus(int p_level,c_JSONObject p_langPack){
		// Level 0 always reports 1 (unlocked); other levels default to 0 when no entry is stored.
		if(p_level==0){
			return 1;
		}
		return p_langPack.p_GetItem3("l_"+String.valueOf(p_level),0);
	}
	public static int m_getLevelStatus2(int p_level){
		return m_getLevelStatus(p_level,m_langPack);
	}
	public static c_JSONObject m_getWordProgress(String p_word){
		String t_key="w_"+p_word;
		if(m_langPack.m_values.p_Contains(t_key)){
			return bb_std_lang.as(c_JSONObject.class,m_langPack.p_GetItem(t_key));
		}
		return null;
	}
	public static int m_getWordStatus(c_JSONObject p_wordData){
		return p_wordData.p_GetItem3("s",0);
	}
	public static int m_getDoneCount(int p_level){
		int t_doneCount=0;
		// Locked levels return 0 without scanning; otherwise the words whose stored status is 1
		// are counted.
		if(m_getLevelStatus2(p_level)==0){
			return 0;
		}
		for(int t_w=0;t_w<bb_std_lang.length(m_words[p_level]);t_w=t_w+1){
			c_JSONObject t_progress=m_getWordProgress(m_words[p_level][t_w]);
			if(t_progress!=null && m_getWordStatus(t_progress)==1){
				t_doneCount+=1;
			}
		}
		return t_doneCount;
	}
	public static int m_getWordCount(int p_level){
		return bb_std_lang.length(m_words[p_level]);
	}
	/**
	 * Only the current language's progress is replaced; coins, rating and language remain, and the
	 * result is saved immediately.
	 */
	public static void m_eraseData(){
		m_langPack=(new c_JSONObject()).m_JSONObject_new();
		m_data.p_AddItem("lp_"+String.valueOf(m_language),m_langPack);
		m_saveData();
	}
	public static void m_updateWordStatus(c_WordData p_wordData,boolean p_wordCompleted){
		c_JSONObject t_wordInfo=m_getWordProgress(p_wordData.m_id);
		if(t_wordInfo==null){
			t_wordInfo=(new c_JSONObject()).m_JSONObject_new();
		}
		// A completed word is stored as 1, otherwise its current status. "o" and "v" are written
		// only when set, so an existing object keeps its earlier values for them.
		t_wordInfo.p_AddPrim2("s",p_wordCompleted?1:p_wordData.m_status);
		if(p_wordData.m_purchasedCount>0){
			t_wordInfo.p_AddPrim2("o",p_wordData.m_purchasedCount);
		}
		if(p_wordData.m_showLocation){
			t_wordInfo.p_AddPrim2("v",1);
		}
		m_langPack.p_AddItem("w_"+p_wordData.m_id,t_wordInfo);
	}
	public static int m_getCoinCount(){
		return m_data.p_GetItem3("c",0);
	}
	public static void m_addCoins(int p_amount){
		m_data.p_AddPrim2("c",m_getCoinCount()+p_amount);
	}
	/**
	 * Returns false when the level is already unlocked, which is always the case for level 0.
	 */
	public static boolean m_unlockLevel(int p_level){
		if(m_getLevelStatus2(p_level)==1){
			return false;
		}
		m_langPack.p_AddPrim2("l_"+String.valueOf(p_level),1);
		return true;
	}
	public static c_WordData m_loadWordData(String p_wordId){
		c_WordData t_data=(new c_WordData()).m_WordData_new();
		t_data.m_id=p_wordId;
		String t_wordPath="words/data/"+p_wordId+"/";
		t_data.m_photoPath=t_wordPath+"1.jpg";
		String t_content=bb_app.g_LoadString(t_wordPath+"data.txt");
		// Each line is "key: value". Lines under 2 characters, or with any colon count other than
		// one, are skipped; a key matching the language key case-insensitively sets the
		// upper-cased word, and a later match overwrites an earlier one.
		String t_lines[]=bb_std_lang.split(t_content,"\n");
		for(int t_ln=0;t_ln<bb_std_lang.length(t_lines);t_ln=t_ln+1){
			String t_line=t_lines[t_ln];
			t_line=t_line.trim();
			if(t_line.length()<2){
			}
			else{
				String t_bits[]=bb_std_lang.split(t_line,":");
				if(bb_std_lang.length(t_bits)==2){
					String t_key=t_bits[0];
					String t_value=t_bits[1];
					t_key=t_key.trim();
					t_value=t_value.trim();
					if(t_key.toLowerCase().compareTo(m_langKey[m_language])==0){
						t_value=t_value.toUpperCase();
						t_data.p_setWord(t_value);
					}
				}
			}
		}
		c_JSONObject t_wordObj=m_getWordProgress(p_wordId);
		if(t_wordObj!=null){
			t_data.m_status=t_wordObj.p_GetItem3("s",0);
			t_data.m_purchasedCount=t_wordObj.p_GetItem3("o",0);
			t_data.m_showLocation=t_wordObj.p_GetItem3("v",0)==1;
		}
		return t_data;
	}
	public static c_WordData m_loadWordData2(int p_level,int p_word){
		return m_loadWordData(m_words[p_level][p_word]);
	}
	/**
	 * Reads "<langKey>/<level+1>.ecw". Lines starting with ';' are skipped, lines starting with
	 * '*' switch to the across or down section, header lines give Width and Height, and section
	 * lines map a word to 1-based "x,y". Example: "CAT: 3,2" under Down yields column 2, row 1,
	 * not across.
	 */
	public static c_LevelData m_loadLevel(int p_level){
		c_LevelData t_levelData=(new c_LevelData()).m_LevelData_new();
		String t_levelId=m_langKey[m_language]+"/"+String.valueOf(p_level+1);
		String t_content=bb_app.g_LoadString("words/levels/"+t_levelId+".ecw");
		String t_lines[]=bb_std_lang.split(t_content,"\n");
		c_StringMap4 t_dict_across=(new c_StringMap4()).m_StringMap_new();
		c_StringMap4 t_dict_down=(new c_StringMap4()).m_StringMap_new();
		// 0: header, 1: across section, 2: down section
		int t_action=0;
		for(int t_ln=0;t_ln<bb_std_lang.length(t_lines);t_ln=t_ln+1){
			String t_line=t_lines[t_ln];
			t_line=t_line.trim();
			if(t_line.length()==0){
			}
			else{
				if(bb_std_lang.slice(t_line,0,1).compareTo(";")==0){
				}
				else{
					if(bb_std_lang.slice(t_line,0,1).compareTo("*")==0){
						if(t_line.indexOf("Across")!=-1){
							t_action=1;
						}
						else{
							if(t_line.indexOf("Down")!=-1){
								t_action=2;
							}
						}
					}
					String t_bits[]=bb_std_lang.split(t_line,":");
					if(bb_std_lang.length(t_bits)<2){
					}
					else{
						if(t_action==0){
							String t_key=t_bits[0];
							String t_value=t_bits[1];
							t_value=t_value.trim();
							if(t_key.compareTo("Width")==0){
								// Integer.parseInt throws NumberFormatException if the value is
								// not an integer.
								t_levelData.m_cols=Integer.parseInt(t_value);
							}
							else{
								if(t_key.compareTo("Height")==0){
									t_levelData.m_rows=Integer.parseInt(t_value);
								}
							}
						}
						else{
							c_PointInt t_pos=(new c_PointInt()).m_PointInt_new();
							String t_value=t_bits[1];
							t_value=t_value.trim();
							String t_coords[]=bb_std_lang.split(t_value,",");
							if(bb_std_lang.length(t_coords)==2){
								t_value=t_coords[0];
								t_value=t_value.trim();
								t_pos.m_x=Integer.parseInt(t_value);
								t_value=t_coords[1];
								t_value=t_value.trim();
								t_pos.m_y=Integer.parseInt(t_value);
								if(t_action==1){
									t_dict_across.p_Add8(t_bits[0],t_pos);
								}
								if(t_action==2){
									t_dict_down.p_Add8(t_bits[0],t_pos);
								}
							}
						}
					}
				}
			}
		}
		c_ArrayList8 t_wordList=(new c_ArrayList8()).m_ArrayList_new();
		for(int t_w=0;t_w<bb_std_lang.length(m_words[p_level]);t_w=t_w+1){
			c_WordData t_wordData=m_loadWordData2(p_level,t_w);
			t_wordList.p_Add6(t_wordData);
			// The down section is checked first, so a word listed in both is treated as down. A
			// word found in neither stays in the list with its default position.
			c_PointInt t_posData=t_dict_down.p_Get(t_wordData.m_word);
			if(t_posData==null){
				t_posData=t_dict_across.p_Get(t_wordData.m_word);
				if(t_posData==null){
					bb_std_lang.print("ERROR (level "+String.valueOf(p_level+1)+"): coudn't find ["+t_wordData.m_id+"]:"+t_wordData.m_word+" in the crossword");
					continue;
				}
				t_wordData.m_isAcross=true;
			}
			t_wordData.m_col=t_posData.m_x-1;
			t_wordData.m_row=t_posData.m_y-1;
		}
		t_levelData.m_wordList=t_wordList;
		return t_levelData;
	}
	public static boolean m_hasRated(){
		return m_data.p_GetItem5("r",false);
	}
	public static void m_setRated(boolean p_rated){
		m_data.p_AddPrim("r",p_rated);
	}
	/**
	 * Any status other than 0 counts as unlocked.
	 */
	public static boolean m_allLevelsUnlocked(){
		for(int t_l=0;t_l<bb_std_lang.length(m_words);t_l=t_l+1){
			if(m_getLevelStatus2(t_l)==0){
				return false;
			}
		}
		return true;
	}
	/**
	 * Linear search that returns -1 when the SKU is unknown; m_getSkuCoins then returns 0.
	 */
	public static int m_getSkuIndex(String p_sku){
		for(int t_i=0;t_i<bb_std_lang.length(m_sku);t_i=t_i+1){
			if(m_sku[t_i].compareTo(p_sku)==0){
				return t_i;
			}
		}
		return -1;
	}
	public static int m_getSkuCoins(String p_sku){
		int t_index=m_getSkuIndex(p_sku);
		if(t_index>=0){
			return m_skuCoins[t_index];
		}
		return 0;
	}
}
