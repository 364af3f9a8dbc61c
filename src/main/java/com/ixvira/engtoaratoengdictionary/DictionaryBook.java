/*
 * Holds one dictionary entry as plain mutable values: an int id and eight strings (name, meaning,
 * char group, dtype, syname, atname, example, category). Callers either fill every field through
 * the full constructor, or use the empty constructor and set only the fields they need, so unset
 * strings stay null and the id stays 0. Getters return what was stored, and setters accept any
 * value, including null, without checks.
 */
package com.ixvira.engtoaratoengdictionary;

public class DictionaryBook {
	
	 //private variables
    int _word_id;
    String _name;
    String _meaning;
    String _char_group;
    String _dtype;
    String _syname;
    String _atname;
    String _example;
    String _category;
     
    // Empty constructor
    public DictionaryBook(){
 
    }
    // constructor
    public DictionaryBook(int id, String name, String meaning, String char_group,String dtype,String syname,String atname,String example,String category){
        this._word_id = id;
        this._name = name;
        this._meaning = meaning;
        this._char_group = char_group;
        this._dtype = dtype;
        this._syname = syname;
        this._atname = atname;
        this._example = example;
        this._category = category;
    }
     
    // getting ID
    public int getWordID(){
        return this._word_id;
    }
     
    // setting id
    public void setWordID(int id){
        this._word_id = id;
    }
     
    // getting name
    public String getName(){
        return this._name;
    }
     
    // setting name
    public void setName(String name){
        this._name = name;
    }
     
    // getting meaning
    public String getMeaning(){
        return this._meaning;
    }
     
    // setting meaning
    public void setMeaning(String meaning){
        this._meaning = meaning;
    }
    
    // getting group
    public String getCharGroup(){
        return this._char_group;
    }
     
    // setting group
    public void setCharGroup(String chargroup){
        this._char_group = chargroup;
    }
    
    
    // getting syname
    public String getSyname(){
        return this._syname;
    }
     
    // setting syname
    public void setSyname(String syname){
        this._syname = syname;
    }
    
    
    // getting atname
    public String getAtname(){
        return this._atname;
    }
     
    // setting atname
    public void setAtname(String atname){
        this._atname = atname;
    }
    
    
    // getting example
    public String getExample(){
        return this._example;
    }
     
    // setting example
    public void setExample(String example){
        this._example = example;
    }
    
    
    // getting dtype
    public String getDtype(){
        return this._dtype;
    }
     
    // setting DType
    public void setDtype(String dtype){
        this._dtype = dtype;
    }
    
    
    // getting category
    public String getCategory(){
        return this._category;
    }
     
    // setting category
    public void setCategory(String category){
        this._category = category;
    }
}
