/*
 * Wraps a BBMonkeyStore in a state machine for in-app products: 0 closed, 1 open and idle, 2
 * opening, 3 buying, 4 owned-products query, and negative means unavailable. Products are
 * registered with p_AddProducts while closed. p_OpenStoreAsync passes them to the native store and
 * registers this object as an async event source. p_UpdateAsyncEvents is polled until the native
 * call stops running, then unregisters the object, reads the result and hands it to the one-shot
 * callback stored for the pending operation. Purchases follow the same pattern from state 1.
 */
package com.valritor.connect;

class c_MonkeyStore implements c_IAsyncEventSource{
	BBMonkeyStore m__store;
	int m__state;
	c_Stack3 m__products;
	BBProduct[] m__bbproducts;
	c_IOnOpenStoreComplete m__onOpen;
	c_StringMap3 m__prods;
	c_Product[] m__all;
	c_Product[] m__cons;
	c_Product[] m__ncons;
	c_Product m__buying;
	c_IOnBuyProductComplete m__onBuy;
	c_IOnGetOwnedProductsComplete m__onGetOwned;
	public c_MonkeyStore(){
		m__store=null;
		m__state=0;
		m__products=(new c_Stack3()).m_Stack_new();
		m__bbproducts=new BBProduct[0];
		m__onOpen=null;
		m__prods=(new c_StringMap3()).m_StringMap_new();
		m__all=new c_Product[0];
		m__cons=new c_Product[0];
		m__ncons=new c_Product[0];
		m__buying=null;
		m__onBuy=null;
		m__onGetOwned=null;
	}
	/**
	 * Set by m_MonkeyStore_new to the store constructed most recently.
	 */
	static c_MonkeyStore m_instance;
	public final c_MonkeyStore m_MonkeyStore_new(){
		m_instance=this;
		m__store=new BBMonkeyStore();
		return this;
	}
	public final void p_AddProducts(String[] t_idents,int t_type){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state!=0){
			bb_std_lang.error("Store already open");
		}
		// Types 1 and 2 are the accepted types; after opening, type 1 is listed in m__cons and
		// type 2 in m__ncons.
		if(t_type==1 || t_type==2){
		}else{
			bb_std_lang.error("Invalid product type");
		}
		for(int t_i=0;t_i<bb_std_lang.length(t_idents);t_i=t_i+1){
			String t_p=t_idents[t_i];
			c_Product t_product=(new c_Product()).m_Product_new();
			t_product.identifier=t_p;
			t_product.type=t_type;
			m__products.p_Push7(t_product);
		}
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onOpen){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state!=0){
			bb_std_lang.error("Store already open");
		}
		// Copies the registered products into the array the native call takes. The same c_Product
		// objects are read back afterwards for valid, interrupted and owned.
		m__bbproducts=new BBProduct[m__products.p_Length2()];
		for(int t_i=0;t_i<=m__products.p_Length2()-1;t_i=t_i+1){
			m__bbproducts[t_i]=m__products.p_Get2(t_i);
		}
		m__onOpen=t_onOpen;
		// While in state 2, p_IsOpen is false and p_IsBusy is true until the result arrives.
		m__state=2;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.OpenStoreAsync(m__bbproducts);
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(m__store.IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		int t_r=m__store.GetResult();
		if(m__state==2){
			c_Stack3 t_all=(new c_Stack3()).m_Stack_new();
			c_Stack3 t_cons=(new c_Stack3()).m_Stack_new();
			c_Stack3 t_ncons=(new c_Stack3()).m_Stack_new();
			c_Stack3 t_refunds=(new c_Stack3()).m_Stack_new();
			// Result 0 means success. Valid products are then indexed by identifier in m__prods,
			// split by type, and interrupted ones are collected for the callback with their flag
			// cleared. Any other result returns to state 0, still reports valid interrupted
			// products, and leaves the product lists empty.
			if(t_r==0){
				c_Enumerator2 t_enumerator=m__products.p_ObjectEnumerator();
				while(t_enumerator.p_HasNext()){
					c_Product t_product=t_enumerator.p_NextObject();
					if(!t_product.valid){
						continue;
					}
					t_all.p_Push7(t_product);
					m__prods.p_Set6(t_product.identifier,t_product);
					if(t_product.type==1){
						t_cons.p_Push7(t_product);
					}
					if(t_product.type==2){
						t_ncons.p_Push7(t_product);
					}
					if(t_product.interrupted){
						t_refunds.p_Push7(t_product);
					}
					t_product.interrupted=false;
				}
				m__state=1;
			}else{
				c_Enumerator2 t_enumerator2=m__products.p_ObjectEnumerator();
				while(t_enumerator2.p_HasNext()){
					c_Product t_product2=t_enumerator2.p_NextObject();
					if(t_product2.valid && t_product2.interrupted){
						t_refunds.p_Push7(t_product2);
					}
				}
				m__state=0;
			}
			m__all=t_all.p_ToArray();
			m__cons=t_cons.p_ToArray();
			m__ncons=t_ncons.p_ToArray();
			// State and stored callback are reset before the callback runs, so the callback can
			// start another operation without its handler being wiped afterwards.
			c_IOnOpenStoreComplete t_onOpen=m__onOpen;
			m__onOpen=null;
			t_onOpen.p_OnOpenStoreComplete(t_r,t_refunds.p_ToArray());
		}else{
			if(m__state==3){
				if(t_r==0){
					// A successful purchase sets owned on non-consumables (type 2) only.
					if(m__buying.type==2){
						m__buying.owned=true;
					}
				}
				m__state=1;
				c_IOnBuyProductComplete t_onBuy=m__onBuy;
				m__onBuy=null;
				t_onBuy.p_OnBuyProductComplete(t_r,m__buying);
			}else{
				if(m__state==4){
					c_Stack3 t_owned=(new c_Stack3()).m_Stack_new();
					if(t_r==0){
						// Ownership comes from the owned flags on the non-consumable list built
						// when the store opened.
						c_Product[] t_nonConsumables=m__ncons;
						int t_index=0;
						while(t_index<bb_std_lang.length(t_nonConsumables)){
							c_Product t_product2=t_nonConsumables[t_index];
							t_index=t_index+1;
							if(t_product2.owned){
								t_owned.p_Push7(t_product2);
							}
						}
					}
					m__state=1;
					c_IOnGetOwnedProductsComplete t_onGetOwned=m__onGetOwned;
					m__onGetOwned=null;
					t_onGetOwned.p_OnGetOwnedProductsComplete(t_r,t_owned.p_ToArray());
				}else{
					bb_std_lang.error("INTERNAL ERROR");
				}
			}
		}
	}
	public final c_Product p_GetProduct(String t_ident){
		return m__prods.p_Get(t_ident);
	}
	public final boolean p_IsBusy(){
		// States 2, 3 and 4 count as busy.
		return m__state>1;
	}
	public final boolean p_IsOpen(){
		// True when idle or during a purchase or owned query, but not while still opening.
		return m__state>0 && m__state!=2;
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onBuy){
		if(m__state<0){
			bb_std_lang.error("Store unavailable");
		}
		if(m__state==0){
			bb_std_lang.error("Store not open");
		}
		if(m__state!=1){
			bb_std_lang.error("Store currently busy");
		}
		m__buying=t_product;
		m__onBuy=t_onBuy;
		m__state=3;
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__store.BuyProductAsync(t_product);
	}
	public final c_Product[] p_GetProducts(){
		return m__all;
	}
	/**
	 * Returns the arrays filled at open time, which stay empty before a successful open.
	 */
	public final c_Product[] p_GetProducts2(int t_type){
		if(t_type==1 || t_type==2){
		}else{
			bb_std_lang.error("Invalid product type");
		}
		if(t_type==1){
			return m__cons;
		}else{
			return m__ncons;
		}
	}
}
