/*
 * m_ReadJSON tokenises the text and passes the first token to m_GetJSONDataItem, which calls
 * itself for each nested value and turns any unexpected token into a null that propagates up to
 * the caller. Writing is spread over the item classes, which build their own text and call
 * m_EscapeJSON for strings and keys and m_LineBreak for indentation driven by m_tabCount.
 */
package com.valritor.connect;

/**
 * Reads JSON text into c_JSONDataItem values (recursive descent over c_JSONTokeniser) and holds
 * the writer's options, which bbInit sets.
 */
class c_JSONData{
	static boolean m_humanReadable;
	static int m_tabCount;
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	/**
	 * Null when the text is not valid JSON.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		c_JSONTokeniser t_tokeniser=(new c_JSONTokeniser()).m_JSONTokeniser_new(t_jsonString,false);
		// Only the first value is read; tokens after it are not looked at.
		return m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
	}
	/**
	 * Reads the value that begins with t_token, taking further tokens for objects and arrays.
	 */
	public static c_JSONDataItem m_GetJSONDataItem(c_JSONTokeniser t_tokeniser,c_JSONToken t_token){
		switch(t_token.m_tokenType){
		case 1:
			c_JSONObject t_object=(new c_JSONObject()).m_JSONObject_new();
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==2){
				return t_object;
			}
			// Each member must be a string token, the key-value separator, a value, then either
			// the close or the item separator; with a trailing separator the next token is the
			// close, the loop test fails and the object comes out null.
			while(t_token.m_tokenType==10){
				String t_key=m_UnEscapeJSON((String)t_token.m_value);
				if(t_tokeniser.p_NextToken().m_tokenType!=6){
					return null;
				}
				c_JSONDataItem t_item=m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
				if(t_item==null){
					return null;
				}
				t_object.p_AddItem(t_key,t_item);
				t_token=t_tokeniser.p_NextToken();
				if(t_token.m_tokenType==2){
					return t_object;
				}
				if(t_token.m_tokenType!=0){
					return null;
				}
				t_token=t_tokeniser.p_NextToken();
			}
			return null;
		case 3:
			c_JSONArray t_array=(new c_JSONArray()).m_JSONArray_new();
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==4){
				return t_array;
			}
			while(true){
				// A close token right after a separator reaches this recursive call, which has no
				// case for it and returns null, failing the whole array.
				c_JSONDataItem t_item2=m_GetJSONDataItem(t_tokeniser,t_token);
				if(t_item2==null){
					return null;
				}
				t_array.p_AddItem(t_item2);
				t_token=t_tokeniser.p_NextToken();
				if(t_token.m_tokenType==4){
					return t_array;
				}
				if(t_token.m_tokenType!=0){
					return null;
				}
				t_token=t_tokeniser.p_NextToken();
			}
		case 7:
			return (new c_JSONBool()).m_JSONBool_new(true);
		case 8:
			return (new c_JSONBool()).m_JSONBool_new(false);
		case 9:
			return (new c_JSONNull()).m_JSONNull_new();
		case 10:
			return (new c_JSONString()).m_JSONString_new(m_UnEscapeJSON((String)t_token.m_value));
		case 12:
			return (new c_JSONFloat()).m_JSONFloat_new(Float.parseFloat((String)t_token.m_value));
		case 13:
			return (new c_JSONInteger()).m_JSONInteger_new(((Integer)t_token.m_value).intValue());
		}
		return null;
	}
	/**
	 * A newline and m_tabCount tabs when m_humanReadable, else nothing.
	 */
	public static String m_LineBreak(){
		if(!m_humanReadable){
			return "";
		}
		return "\n"+"\t".repeat(m_tabCount);
	}
	/**
	 * Quote, backslash and control characters are escaped; "/" as "\/" with m_escapeForwardSlash,
	 * and every character above 127 as a four-hex-digit escape with m_escapeUnicode.
	 */
	public static String m_EscapeJSON(String t_input){
		StringBuilder t_sb=new StringBuilder();
		for(int t_i=0;t_i<t_input.length();t_i=t_i+1){
			char t_c=t_input.charAt(t_i);
			switch(t_c){
			case '"':
				t_sb.append("\\\"");
				break;
			case '\\':
				t_sb.append("\\\\");
				break;
			case '\b':
				t_sb.append("\\b");
				break;
			case '\f':
				t_sb.append("\\f");
				break;
			case '\n':
				t_sb.append("\\n");
				break;
			case '\r':
				t_sb.append("\\r");
				break;
			case '\t':
				t_sb.append("\\t");
				break;
			case '/':
				t_sb.append(m_escapeForwardSlash?"\\/":"/");
				break;
			default:
				// && binds before ||, so control characters below 32 not handled above are always
				// escaped, while characters above 127 are escaped only with m_escapeUnicode; for
				// example 233 becomes backslash, u, 00e9.
				if(t_c<32 || t_c>127 && m_escapeUnicode){
					t_sb.append(String.format("\\u%04x",(int)t_c));
				}else{
					t_sb.append(t_c);
				}
			}
		}
		return t_sb.toString();
	}
	/**
	 * The tokeniser leaves string escapes as written; this turns them back into characters.
	 */
	public static String m_UnEscapeJSON(String t_input){
		// Without a backslash the input is returned unchanged, skipping the copy.
		if(t_input.indexOf('\\')==-1){
			return t_input;
		}
		StringBuilder t_sb=new StringBuilder();
		for(int t_i=0;t_i<t_input.length();t_i=t_i+1){
			char t_c=t_input.charAt(t_i);
			if(t_c=='\\'){
				t_i+=1;
				t_c=t_input.charAt(t_i);
				// Escapes not matched below, such as quote, backslash and slash, leave t_c as the
				// character after the backslash, which is their meaning.
				switch(t_c){
				case 'b':
					t_c='\b';
					break;
				case 'f':
					t_c='\f';
					break;
				case 'n':
					t_c='\n';
					break;
				case 'r':
					t_c='\r';
					break;
				case 't':
					t_c='\t';
					break;
				case 'u':
					// The four hex digits after u are parsed base 16, so 0041 gives A; t_i moves
					// over them and the loop's increment steps past the last.
					t_c=(char)Integer.parseInt(t_input.substring(t_i+1,t_i+5),16);
					t_i+=4;
					break;
				}
			}
			t_sb.append(t_c);
		}
		return t_sb.toString();
	}
}
