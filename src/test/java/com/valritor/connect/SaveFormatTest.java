/*
 * Tests the save path: c_JSONData reading and writing, c_Base64 against java.util.Base64,
 * c_XORCipher, and how c_Data stores its state as Base64 of XOR-ed JSON in shared preferences and
 * the state file.
 */
package com.valritor.connect;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SaveFormatTest{
	@BeforeEach
	void engine(){
		TestGame.start();
	}

	/**
	 * Parses and casts; a null result stays null through the cast.
	 */
	static c_JSONObject obj(String t_json){
		return (c_JSONObject)c_JSONData.m_ReadJSON(t_json);
	}

	@Test
	void readsNestedObjectsArraysNumbersBoolsAndNull(){
		c_JSONObject t_o=obj(" {\"n\":{\"a\":[1, -2, 3.5, 1e3],\"t\":true}, \"f\":false,\"z\":null,\"e\":{},\"l\":[]} ");
		c_JSONObject t_n=(c_JSONObject)t_o.p_GetItem("n");
		c_JSONArray t_a=(c_JSONArray)t_n.p_GetItem("a");
		c_JSONDataItem[] t_items=new c_JSONDataItem[4];
		// Exactly four values must come out of the array, in order.
		c_Enumerator t_en=t_a.m_values.p_ObjectEnumerator();
		for(int t_i=0;t_i<4;t_i++){
			t_items[t_i]=t_en.p_NextObject();
		}
		assertFalse(t_en.p_HasNext());
		assertEquals(1,t_items[0].p_ToInt());
		assertEquals(-2,t_items[1].p_ToInt());
		assertEquals(3.5f,t_items[2].p_ToFloat());
		// The exponent form 1e3 is read as 1000.
		assertEquals(1000.0f,t_items[3].p_ToFloat());
		assertTrue(t_n.p_GetItem5("t",false));
		assertFalse(t_o.p_GetItem5("f",true));
		assertInstanceOf(c_JSONNull.class,t_o.p_GetItem("z"));
		assertEquals("{}",t_o.p_GetItem("e").p_ToJSONString());
		assertEquals("[]",t_o.p_GetItem("l").p_ToJSONString());
		// A missing key gives the default passed in.
		assertEquals(7,t_o.p_GetItem3("missing",7));
		String t_out=t_o.p_ToJSONString();
		// Writing, reading and writing again must give the same text.
		assertEquals(t_out,obj(t_out).p_ToJSONString(),"what is written reads back the same");
	}

	@Test
	void stringsWithQuotesBackslashesAndUnicodeSurviveWriteAndRead(){
		String[] t_texts={"say \"hi\"","a\\b","ends in a backslash\\","slash/é ж\n\ttab","\u00e9"};
		for(String t_s : t_texts){
			c_JSONObject t_o=new c_JSONObject().m_JSONObject_new();
			t_o.p_AddPrim4("k",t_s);
			// A second key after the string checks that the reader resumes at the right place, for
			// example after a trailing backslash.
			t_o.p_AddPrim4("next","x");
			String t_json=t_o.p_ToJSONString();
			for(char t_c : t_json.toCharArray()){
				// Non-ASCII letters and control characters must come out escaped in the written
				// JSON.
				assertTrue(t_c>=32 && t_c<128,"written JSON is plain ASCII: "+t_json);
			}
			c_JSONObject t_back=obj(t_json);
			assertNotNull(t_back,"cannot read back "+t_json);
			assertEquals(t_s,t_back.p_GetItem2("k",null));
			assertEquals("x",t_back.p_GetItem2("next",null));
		}
		assertEquals("é/\"",obj("{\"k\":\"\\u00e9\\/\\\"\"}").p_GetItem2("k",null));
	}

	@Test
	void invalidJsonGivesNull(){
		String[] t_bad={"","{","{\"a\":}","{\"a\" 1}","{\"a\":1,}","[1,2","[1 2]","{\"a\":tru}","{a:1}","{\"a\":\"open}","\"open","[-]","{\"t\":1734480000000}"};
		for(String t_s : t_bad){
			// Each malformed input must give null, not a partial result or an exception.
			assertNull(c_JSONData.m_ReadJSON(t_s),t_s);
		}
	}

	@Test
	void base64MatchesTheStandardAndXorIsItsOwnInverse(){
		// Lengths 0 to 5 cover every remainder mod 3, so both padding forms appear; the bytes are
		// (i*97+200)&255, giving 200, 41, 138 for the first three.
		for(int t_len=0;t_len<=5;t_len++){
			byte[] t_bytes=new byte[t_len];
			int[] t_ints=new int[t_len];
			for(int t_i=0;t_i<t_len;t_i++){
				t_ints[t_i]=(t_i*97+200)&255;
				t_bytes[t_i]=(byte)t_ints[t_i];
			}
			String t_enc=c_Base64.m_encode(t_ints);
			assertEquals(Base64.getEncoder().encodeToString(t_bytes),t_enc);
			assertArrayEquals(t_ints,c_Base64.m_decode(t_enc));
		}
		int[] t_plain=bb_std_lang.toChars("{\"c\":5}");
		int[] t_x=c_XORCipher.m_encode2(t_plain);
		// XOR must change the text, and decoding must restore it.
		assertFalse(java.util.Arrays.equals(t_plain,t_x));
		assertArrayEquals(t_plain,c_XORCipher.m_decode(t_x));
	}

	@Test
	void savedDataIsBase64OfXorJsonAndSurvivesARestart() throws Exception{
		c_Data.m_setLanguage(3);
		c_Data.m_addCoins(1234);
		c_Data.m_setRated(true);
		c_Data.m_unlockLevel(2);
		c_WordData t_wd=c_Data.m_loadWordData2(2,4);
		t_wd.m_purchasedCount=2;
		c_Data.m_updateWordStatus(t_wd,true);
		c_Data.m_saveData();
		String t_json=c_Data.m_data.p_ToJSONString();
		String t_stored=bb_director.g_sharedPreferences.p_GetItem2("data","");
		// The stored string uses only the Base64 alphabet, with optional padding.
		assertTrue(t_stored.matches("[A-Za-z0-9+/]+=*"),t_stored);
		assertEquals(t_json,bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(t_stored))));
		// Plain Base64 decoding does not give the JSON, so the XOR layer has been applied.
		assertNotEquals(t_json,new String(Base64.getDecoder().decode(t_stored),StandardCharsets.ISO_8859_1),"not plain Base64");
		// The state file path comes from the connect.stateFile system property; the key string
		// "lp_3" must not appear in it as plain text.
		String t_file=Files.readString(Path.of(System.getProperty("connect.stateFile")));
		assertFalse(t_file.contains("lp_3"),"progress is not readable in the state file");
		// After the relaunch every value set above reads back, and the JSON is identical.
		TestGame.restart();
		assertEquals(3,c_Data.m_language);
		assertEquals(1234,c_Data.m_getCoinCount());
		assertTrue(c_Data.m_hasRated());
		assertEquals(1,c_Data.m_getLevelStatus2(2));
		assertEquals(1,c_Data.m_getDoneCount(2));
		assertEquals(2,c_Data.m_loadWordData2(2,4).m_purchasedCount);
		assertEquals(t_json,c_Data.m_data.p_ToJSONString());
	}
}
