/*
 * Translates microwave recipe codes into display text through four fixed lookup tables. The tables
 * are filled once, in the object's init block on first access, and nothing here writes them
 * afterwards. The codes chain: a type id maps to a type key, the type key maps to a display name,
 * the type key plus an ordinal is a category key, and the category name without spaces plus an
 * ordinal is an item key. For example, getRecipeType("1") gives "AutoCook",
 * getRecipeName("AutoCook") gives "Auto Cook", getRecipeCategory("AutoCook3") gives "Fresh
 * Vegetables", and getRecipeItem("FreshVegetables1") gives "Broccoli".
 */
package com.zaldevex.residentportal.modules.entratamation.devices.phone.view.samsung.microwave

import androidx.collection.ArrayMap

object SamsungDefinedRecipeType
{
  // Maps a numeric type id string, "1" to "4", to a type key.
  private val mArrayMapSamsungDefinedRecipeType: ArrayMap<String, String> = ArrayMap<String, String>()
  // Maps a type key to its display name; "Defrost" has no entry.
  private val mArrayMapSamsungDefinedRecipeName: ArrayMap<String, String> = ArrayMap<String, String>()
  // Maps a type key plus an ordinal to a category name; for example, "SlimFry1" maps to "Frozen".
  private val mArrayMapSamsungRecipeCategory: ArrayMap<String, String> = ArrayMap<String, String>()
  // Maps a category name with spaces removed plus an ordinal to an item name; keys keep any slash,
  // as in "Pizza/Bread1".
  private val mArrayMapSamsungRecipeItemWithRecipe: ArrayMap<String, String> = ArrayMap<String, String>()

  init {

    mArrayMapSamsungDefinedRecipeType.put("1","AutoCook")
    mArrayMapSamsungDefinedRecipeType.put("2","SlimFry")
    mArrayMapSamsungDefinedRecipeType.put("3","Popcorn")
    mArrayMapSamsungDefinedRecipeType.put("4","Defrost")


    mArrayMapSamsungDefinedRecipeName.put("AutoCook","Auto Cook")
    mArrayMapSamsungDefinedRecipeName.put("SlimFry","Slim Fry")
    mArrayMapSamsungDefinedRecipeName.put("Popcorn","Popcorn")


    mArrayMapSamsungRecipeCategory.put("AutoCook1","Reheat")
    mArrayMapSamsungRecipeCategory.put("AutoCook2","Snacks")
    mArrayMapSamsungRecipeCategory.put("AutoCook3","Fresh Vegetables")
    mArrayMapSamsungRecipeCategory.put("AutoCook4","Frozen Vegetables")
    mArrayMapSamsungRecipeCategory.put("AutoCook5","Meal")
    mArrayMapSamsungRecipeCategory.put("AutoCook6","Pizza/Bread")
    mArrayMapSamsungRecipeCategory.put("AutoCook7","Melt/Soften")
    mArrayMapSamsungRecipeCategory.put("SlimFry1","Frozen")
    // The key "Defrost1" is also in the item table with a different value, "Meat".
    mArrayMapSamsungRecipeCategory.put("Defrost1","Defrost")


    mArrayMapSamsungRecipeItemWithRecipe.put("Reheat1","Reheat Pizza Slices")
    mArrayMapSamsungRecipeItemWithRecipe.put("Reheat2","Reheat Dinner Plate")
    mArrayMapSamsungRecipeItemWithRecipe.put("Reheat3","Reheat Casserole")
    mArrayMapSamsungRecipeItemWithRecipe.put("Snacks1","Frozen Potato Bites")
    mArrayMapSamsungRecipeItemWithRecipe.put("Snacks2","Instant Macaroni and Cheese")
    mArrayMapSamsungRecipeItemWithRecipe.put("Snacks3","Frozen Waffles")
    mArrayMapSamsungRecipeItemWithRecipe.put("FreshVegetables1","Broccoli")
    mArrayMapSamsungRecipeItemWithRecipe.put("FreshVegetables2","Carrots")

    // Fresh and frozen vegetables share the same item names, so the item text alone does not tell
    // them apart.
    mArrayMapSamsungRecipeItemWithRecipe.put("FrozenVegetables1","Broccoli")
    mArrayMapSamsungRecipeItemWithRecipe.put("FrozenVegetables2","Carrots")
    mArrayMapSamsungRecipeItemWithRecipe.put("Meal1","Baked Potato")
    mArrayMapSamsungRecipeItemWithRecipe.put("Meal2","Sweet Potato")

    mArrayMapSamsungRecipeItemWithRecipe.put("Pizza/Bread1","Frozen Pizza, Individual, 6inch")
    mArrayMapSamsungRecipeItemWithRecipe.put("Pizza/Bread2","Frozen Pizza, Regular, 12inch")
    mArrayMapSamsungRecipeItemWithRecipe.put("Melt/Soften1","Melt Butter")
    mArrayMapSamsungRecipeItemWithRecipe.put("Melt/Soften2","Soften Butter")
    mArrayMapSamsungRecipeItemWithRecipe.put("Melt/Soften3","Melt Chocolate")
    mArrayMapSamsungRecipeItemWithRecipe.put("Melt/Soften4","Soften Ice Cream")

    mArrayMapSamsungRecipeItemWithRecipe.put("Frozen1","Frozen Hash Brown Patties")
    mArrayMapSamsungRecipeItemWithRecipe.put("Frozen2","Frozen French Fries")
    mArrayMapSamsungRecipeItemWithRecipe.put("Frozen3","Frozen Potato Wedges")
    mArrayMapSamsungRecipeItemWithRecipe.put("Frozen4","Frozen Chicken Nuggets")
    mArrayMapSamsungRecipeItemWithRecipe.put("Frozen5","Frozen Shrimp, Breaded")
    mArrayMapSamsungRecipeItemWithRecipe.put("Frozen6","Frozen Mini Spring Rolls")
    mArrayMapSamsungRecipeItemWithRecipe.put("Frozen7","Drumsticks")
    mArrayMapSamsungRecipeItemWithRecipe.put("Frozen8","Frozen Cheese Sticks")
    mArrayMapSamsungRecipeItemWithRecipe.put("Frozen9","Frozen Onion Rings")

    mArrayMapSamsungRecipeItemWithRecipe.put("Defrost1","Meat")
    mArrayMapSamsungRecipeItemWithRecipe.put("Defrost2","Poultry")
    mArrayMapSamsungRecipeItemWithRecipe.put("Defrost3","Fish")
    mArrayMapSamsungRecipeItemWithRecipe.put("Defrost4","Bread")
  }

  // Unknown ids return an empty string rather than null; the two lookups below behave the same
  // way.
  fun getRecipeType(recipeType: String): String { return mArrayMapSamsungDefinedRecipeType.get(recipeType) ?: "" }
  fun getRecipeCategory(categoryId: String): String {return mArrayMapSamsungRecipeCategory.get(categoryId) ?: ""}
  fun getRecipeItem(itemId:String): String {return mArrayMapSamsungRecipeItemWithRecipe.get(itemId) ?: ""}

  fun getRecipeName(name: String): String{
    // Unlike the other lookups, a missing name falls back to the key itself:
    // getRecipeName("Defrost") returns "Defrost".
    return mArrayMapSamsungDefinedRecipeName.get(name) ?: name
  }
}
