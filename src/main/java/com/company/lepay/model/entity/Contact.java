/*
 * Holds one contact entry: ids, display strings, phone, remark, portrait, several int categories
 * and spellings of the name and the remark. Every field can be set at once through the long
 * constructor or one at a time through setters. The no-argument constructor leaves _id and the
 * strings null, isGeneral and type at zero, contactType at zero and techerType at minus one;
 * initData later fills only the two spelling fields. The rUserId field has two accessor pairs with
 * different capitalization that read and write the same value.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;

/**
 *
 * 联系人信息
 *
 *
 */
public class Contact implements Serializable{
    /**
     * The UID is fixed so that serialized Contact data stays readable while the class changes only
     * in compatible ways; altering it makes Java serialization reject previously written instances
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = -2274292784295558764L;
    
    /**
     * 联系人类型
     */
    private int contactType = 0;
    

    //teacherType
	private int techerType = -1;
	
	
	
    
    /**
     * techerType stays at -1 when the no-argument constructor is used, so -1 is what callers see
     * when no value was supplied.
     */
    public int getTecherType() {
		return techerType;
	}

	public void setTecherType(int techerType) {
		this.techerType = techerType;
	}

	public int getContactType() {
		return contactType;
	}

	public void setContactType(int contactType) {
		this.contactType = contactType;
	}


	/**
     * 构造函数
     * @param _id
     * @param letters
     * @param studentName
     * @param name
     * @param userId
     * @param mobile
     * @param mark
     * @param portrait
     * @param isGeneral
     * @param type
     * @param show
     * @param contactType
     * @param techerType
     * @param nameSpelling
     * @param markSpelling
     * @param rUserId
     * @param isRegister
     * @param nameShow
     */
    public Contact(Long _id, String letters, String studentName,
                   String name, String userId, String mobile, String mark,
                   String portrait, int isGeneral, int type, String show,int contactType,int techerType,
                   String nameSpelling, String markSpelling, String rUserId, String
                           isRegister, String nameShow) {
        // Assigns every field from the arguments. contactType and techerType overwrite their field
        // initializers of 0 and -1, and no argument is checked, so nulls are stored as given.
        this._id = _id;
        this.letters = letters;
        this.studentName = studentName;
        this.name = name;
        this.userId = userId;
        this.mobile = mobile;
        this.mark = mark;
        this.portrait = portrait;
        this.isGeneral = isGeneral;
        this.type = type;
        this.show = show;
        this.contactType=contactType;
        this.techerType=techerType;

        this.nameSpelling = nameSpelling;
        this.markSpelling = markSpelling;
        this.rUserId = rUserId;
        this.isRegister = isRegister;
        this.nameShow = nameShow;
    }



    /**
     * 联系人的id
     */
    private Long _id;

    /**
     * 联系人首字母
     */
    private String letters;

    /**
     * 学生姓名集
     */
    private String studentName;


    /**
     * 联系人名
     */
    private String name;

    /**
     * 联系人的id
     */
    private String userId;

    /**
     * 联系人的移动电话
     */
    private String mobile;

    /**
     * 联系人的备注
     */
    private String mark;

    /**
     * 联系人的头像
     */
    private String portrait;

    /**
     * isGeneral is a plain int with no range check; the no-argument constructor leaves it at 0.
     */
    private int isGeneral;

    /**
     * 联系人类别
     */
    private int type;

    /**
     * 用于显示的字符串
     */
    private String show;

    /**
     * 联系人姓名的拼音
     */
    private String nameSpelling;

    /**
     * 联系人备注的拼音
     */
    private String markSpelling;

    /**
     * 联系人的融云id
     */
    private String rUserId;

    /**
     * 联系人是否注册
     */
    private String isRegister;

    /**
     * 联系人显示的信息
     */
    private String nameShow;


    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getLetters() {
        return this.letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public String getStudentName() {
        return this.studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMark() {
        return this.mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getPortrait() {
        return this.portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getIsGeneral() {
        return this.isGeneral;
    }

    public void setIsGeneral(int isGeneral) {
        this.isGeneral = isGeneral;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getShow() {
        return this.show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getNameSpelling() {
        return this.nameSpelling;
    }

    public void setNameSpelling(String nameSpelling) {
        this.nameSpelling = nameSpelling;
    }

    public String getMarkSpelling() {
        return this.markSpelling;
    }

    public void setMarkSpelling(String markSpelling) {
        this.markSpelling = markSpelling;
    }

    /**
     * getRUserId and getrUserId return the same field, and their two setters write it, so a change
     * made through either name is visible through the other.
     */
    public String getRUserId() {
        return this.rUserId;
    }

    public void setRUserId(String rUserId) {
        this.rUserId = rUserId;
    }

    public String getIsRegister() {
        return this.isRegister;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public String getNameShow() {
        return this.nameShow;
    }

    public void setNameShow(String nameShow) {
        this.nameShow = nameShow;
    }
    
    public String getrUserId() {
        return this.rUserId;
    }

    public void setrUserId(String rUserId) {
        this.rUserId = rUserId;
    }

    /**
     * Calls Object's constructor and sets nothing else, so the two field initializers supply the
     * only non-default values.
     */
    public Contact(){
        super();
    }

    /**
     * Overwrites only nameSpelling and markSpelling. It does not derive them from name or mark, so
     * the spellings stay whatever the caller passes, including null.
     */
    public void initData(String nameSpelling, String markSpelling){
        this.nameSpelling = nameSpelling;
        this.markSpelling = markSpelling;
    }
}
