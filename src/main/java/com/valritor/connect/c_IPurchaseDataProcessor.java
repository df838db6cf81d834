/*
 * Handles saving one purchase with a status code and restoring a product list.
 */
package com.valritor.connect;

interface c_IPurchaseDataProcessor{
    public void p_restorePurchases(c_Product[] p_products);
    public void p_savePurchase(c_Product p_product,int p_statusCode);
}
