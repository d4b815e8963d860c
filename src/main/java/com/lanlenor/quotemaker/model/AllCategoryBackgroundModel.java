/*
 * Both lists start empty, never null; the getter and setter work on categoryBackroundList only, so
 * backgroundcategory is reached only through the field itself.
 */
package com.lanlenor.quotemaker.model;

import java.util.ArrayList;

/** A background category with its backgrounds (the backgroundcategory array). */
public class AllCategoryBackgroundModel {
    public Integer categoryid;
    public String categoryname;
    public String categoryimage;
    public ArrayList<CategoryBackroundModel> backgroundcategory = new ArrayList<>();
    public ArrayList<CategoryBackroundModel> categoryBackroundList = new ArrayList<>();

    public ArrayList<CategoryBackroundModel> getCategoryBackroundList() {
        return categoryBackroundList;
    }

    public void setCategoryBackroundList(ArrayList<CategoryBackroundModel> categoryBackroundList) {
        this.categoryBackroundList = categoryBackroundList;
    }
}
