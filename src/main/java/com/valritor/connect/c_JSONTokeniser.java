package com.valritor.connect;

/**
 * Reads JSON text one character at a time. m_char holds the current character and m_stringIndex
 * always points one past it, because the constructor primes m_char. A value of 0 in m_char means
 * end of input.
 */
class c_JSONTokeniser
{

	public final int p_NextChar()
	{
		// Get the current character and increase the index
		if ( m_stringIndex >= m_jsonString.length() )
		{
			// Set to 0 if past the end
			m_char = 0;
		}
		else
		{
			// The index is advanced only when a character exists, so reading past the end
			// repeatedly keeps returning 0 without moving.
			m_char = m_jsonString.charAt(m_stringIndex++);
		}
		return m_char;
	}
	boolean m_silent=false;
	String m_jsonString="";
	int m_stringIndex=0;
	int m_char=0;
	public final c_JSONTokeniser m_JSONTokeniser_new(String t_jsonString,boolean t_silent){
		m_silent=t_silent;
		m_jsonString=t_jsonString;
		// This primes m_char. Every token method expects the first character already read.
		p_NextChar();
		return this;
	}
	public final int p_SkipWhitespace(){
		int t_start=m_stringIndex;
		// Any control code up to and including space counts as whitespace, but 0 is excluded so
		// the loop stops at end of input.
		while(m_char<=32 && m_char!=0){
			p_NextChar();
		}
		// Returns the number of characters consumed. p_SkipIgnored relies on 0 meaning nothing was
		// skipped.
		return m_stringIndex-t_start;
	}
	public final String p_GetCurrentSectionString(int t_before,int t_after){
		// The window is clamped to the string. At index 5 with 20 before, the slice starts at 0.
		int t_start=bb_math.g_Max(m_stringIndex-t_before,0);
		int t_end=bb_math.g_Min(m_stringIndex+t_after,m_jsonString.length());
		return "Section: "+bb_std_lang.slice(m_jsonString,t_start,t_end);
	}
	public final void p_ParseFailure(String t_desc){
		// In silent mode the index is left where it is, so tokenising carries on after the error.
		if(m_silent){
			return;
		}
		bb_std_lang.print("JSON parse error at index: "+String.valueOf(m_stringIndex));
		bb_std_lang.print(t_desc);
		bb_std_lang.print(p_GetCurrentSectionString(20,20));
		// Jumping to the end makes the next p_NextChar return 0, which ends tokenising.
		m_stringIndex=m_jsonString.length();
	}
	public final int p_SkipComments(){
		int t_start=m_stringIndex;
		if(m_char==47){
			p_NextChar();
			int t_char=m_char;
			if(t_char==47){
				//Single line comment, skip to end of line
				while(m_char!=13 && m_char!=10 && m_char!=0){
					p_NextChar();
				}
			}else{
				if(t_char==42){
					do{
						p_NextChar();
						if(m_char==42){
							// A run of stars may come before the closing slash.
							do{
								p_NextChar();
							} while(m_char==42);
							if(m_char==47){
								//End of comment
								break;
							}
						}
					} while(!(m_char<=0));
					if(m_char==0){
						//End of file
						p_ParseFailure("Unterminated comment");
					}
				}else{
					p_ParseFailure("Unrecognised comment opening");
				}
			}
			// Consumes the newline of a line comment or the closing '/' of a block comment, so
			// m_char sits past the comment.
			p_NextChar();
		}
		return m_stringIndex-t_start;
	}
	public final void p_SkipIgnored(){
		// Repeats until one pass consumes neither whitespace nor a comment, so alternating runs
		// such as spaces, a comment, then spaces are all skipped.
		do{
		} while(!(p_SkipWhitespace()+0+p_SkipComments()==0));
	}
	public final boolean p_IsDigit(int t_character){
		return t_character>=48 && t_character<=58;
	}
	public final int p_ParseInteger(String t_content){
		// Integer.parseInt throws NumberFormatException on text it cannot read or on values beyond
		// the int range.
		return Integer.parseInt(t_content.trim());
	}
	public final c_JSONToken p_ParseNumberToken(int t_c){
		//The first character of the number has already been read
		int t_numStart=m_stringIndex-1;
		int t_char=m_char;
		// The terminator is left as the current character so the following token can use it. A
		// number running to the end of input fails.
		while(t_char!=32 && t_char!=44 && t_char!=125 && t_char!=93 && t_char!=0){
			p_NextChar();
			t_char=m_char;
		}
		if(t_char==0){
			//This is an error
			p_ParseFailure("Unterminated Number");
			return c_JSONToken.m_CreateToken4(-1,null);
		}
		// The end is m_stringIndex-1 so the terminator is excluded. For "12," the slice is "12".
		String t_tokenTxt=bb_std_lang.slice(m_jsonString,t_numStart,m_stringIndex-1);
		//Check for the existence of any of the 'float' specific characters
		if(t_tokenTxt.indexOf(".",0)!=-1 || t_tokenTxt.indexOf("e",0)!=-1 || t_tokenTxt.indexOf("E",0)!=-1){
			return c_JSONToken.m_CreateToken3(12,t_tokenTxt);
		}
		try{
			return c_JSONToken.m_CreateToken2(13,p_ParseInteger(t_tokenTxt));
		}catch(NumberFormatException t_e){
			// A lone minus sign, or an integer beyond the int range, is not a number this reads.
			p_ParseFailure("Invalid Number");
			return c_JSONToken.m_CreateToken4(-1,null);
		}
	}
	public final c_JSONToken p_NextToken(){
		//Start by skipping whitespace and comments
		p_SkipIgnored();
		c_JSONToken t_tok=null;
		int t_char=m_char;
		if(t_char==123){
			t_tok=c_JSONToken.m_CreateToken3(1,"{");
		}else{
			if(t_char==125){
				t_tok=c_JSONToken.m_CreateToken3(2,"}");
			}else{
				if(t_char==91){
					t_tok=c_JSONToken.m_CreateToken3(3,"[");
				}else{
					if(t_char==93){
						t_tok=c_JSONToken.m_CreateToken3(4,"]");
					}else{
						if(t_char==44){
							t_tok=c_JSONToken.m_CreateToken3(0,",");
						}else{
							if(t_char==58){
								t_tok=c_JSONToken.m_CreateToken3(6,":");
							}else{
								if(t_char==116){
									// m_char is the 't' and m_stringIndex already points past it,
									// so only the remaining three letters are compared. The final
									// p_NextChar then reads the character after the keyword.
									if(bb_std_lang.slice(m_jsonString,m_stringIndex,m_stringIndex+3).compareTo("rue")==0){
										m_stringIndex+=3;
										t_tok=c_JSONToken.m_CreateToken3(7,"true");
									}
								}else{
									if(t_char==102){
										if(bb_std_lang.slice(m_jsonString,m_stringIndex,m_stringIndex+4).compareTo("alse")==0){
											m_stringIndex+=4;
											t_tok=c_JSONToken.m_CreateToken3(8,"false");
										}
									}else{
										if(t_char==110){
											if(bb_std_lang.slice(m_jsonString,m_stringIndex,m_stringIndex+3).compareTo("ull")==0){
												m_stringIndex+=3;
												t_tok=c_JSONToken.m_CreateToken3(9,"null");
											}
										}else{
											if(t_char==34){
												//Grab the string content
												int t_strMarker=m_stringIndex;
												// The marker is the first content character after
												// the opening quote. Escape sequences are left in
												// the token text as written.
												int t_strEnd=m_jsonString.indexOf("\"",t_strMarker);
												while(t_strEnd!=-1 && m_jsonString.charAt(t_strEnd-1)=='\\'){
													// Only an odd run of backslashes escapes the quotemark;
													// the opening quote ends the run.
													int t_slashes=1;
													while(m_jsonString.charAt(t_strEnd-1-t_slashes)=='\\'){
														t_slashes+=1;
													}
													if(t_slashes%2==0){
														break;
													}
													//If the string contains escaped quotemarks, search for the next one
													t_strEnd=m_jsonString.indexOf("\"",t_strEnd+1);
												}
												if(t_strEnd==-1){
													p_ParseFailure("Unterminated string");
													return c_JSONToken.m_CreateToken4(-1,null);
												}
												t_tok=c_JSONToken.m_CreateToken3(10,bb_std_lang.slice(m_jsonString,t_strMarker,t_strEnd));
												// This is set just past the closing quote, and the
												// p_NextChar below reads the following character.
												m_stringIndex=t_strEnd+1;
											}else{
												if(t_char==45 || p_IsDigit(t_char)){
													// The early return skips the p_NextChar at the end,
													// because the number parser already stopped on the
													// next character.
													return p_ParseNumberToken(m_char);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if(t_tok==null){
			p_ParseFailure("Unknown token, char: "+String.valueOf((char)(m_char))+" code: "+m_char);
			t_tok=c_JSONToken.m_CreateToken4(-1,null);
		}else{
			// An unknown token does not advance. Only recognised tokens move past their last
			// character.
			p_NextChar();
		}
		return t_tok;
	}
	public final c_JSONTokeniser m_JSONTokeniser_new2(){
		return this;
	}
}
