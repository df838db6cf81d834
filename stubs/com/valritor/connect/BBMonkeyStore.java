// Stand-in for the native in-app store: opens at once, every purchase answers unpaid unless a test sets testPaid.
package com.valritor.connect;

class BBMonkeyStore{
	public static boolean testPaid;
	int m_result;
	public void OpenStoreAsync(BBProduct[] t_products){
		for(BBProduct t_p : t_products){
			t_p.valid=true;
		}
		m_result=0;
	}
	public void BuyProductAsync(BBProduct t_product){
		m_result=testPaid ? 0 : 1;
	}
	public boolean IsRunning(){
		return false;
	}
	public int GetResult(){
		return m_result;
	}
}
