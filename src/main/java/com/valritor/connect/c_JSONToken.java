package com.valritor.connect;

/**
 * A token of c_JSONTokeniser: its type code and its value (text, an Integer, or null).
 * m_reusableToken is only set up by bbInit; the factories hand out fresh tokens.
 */
class c_JSONToken extends Object{
	static c_JSONToken m_reusableToken;
	int m_tokenType=0;
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_tokenType,Object t_value){
		m_tokenType=t_tokenType;
		m_value=t_value;
		return this;
	}
	public static c_JSONToken m_CreateToken2(int t_tokenType,int t_value){
		return (new c_JSONToken()).m_JSONToken_new(t_tokenType,Integer.valueOf(t_value));
	}
	public static c_JSONToken m_CreateToken3(int t_tokenType,String t_value){
		return (new c_JSONToken()).m_JSONToken_new(t_tokenType,t_value);
	}
	public static c_JSONToken m_CreateToken4(int t_tokenType,Object t_value){
		return (new c_JSONToken()).m_JSONToken_new(t_tokenType,t_value);
	}
}
