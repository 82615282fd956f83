/*
 * Models one cell of the duty grid layout: an image resource id, a label, a Class linked to the
 * cell, its position, an off flag and a new-message flag. Most setters return this so a cell can
 * be adjusted in one chain. The nested enum pairs each grid function with a code string and a
 * display name.
 */
package com.jalrozo.dispatcher.model.pojo;

/**
 * Description    为值班表格布局提供的实体item对象
 */

public class Duty<T> {

    private int dutyImg;

    private String dutyName;

    private Class aClass;

    private int indexItem; //位置

    private boolean isOff; //是否关闭

    /**
     * Starts false, and the constructor does not set it; only setNewmsg changes it.
     */
    private boolean newmsg = false;//是否新消息

    /**
     * Sets every field except newmsg, which keeps its false default.
     */
    public Duty(int dutyImg, String dutyName, Class aClass, int indexItem, boolean isOff) {
        this.dutyImg = dutyImg;
        this.dutyName = dutyName;
        this.aClass = aClass;
        this.indexItem = indexItem;
        this.isOff = isOff;
    }

    public boolean isNewmsg() {
        return newmsg;
    }

    public Duty setNewmsg(boolean mNewmsg) {
        newmsg = mNewmsg;
        return this;
    }

    public boolean isOff() {
        return isOff;
    }

    public void setOff(boolean off) {
        isOff = off;
    }

    public int getIndexItem() {
        return indexItem;
    }

    public Duty setIndexItem(int indexItem) {
        this.indexItem = indexItem;
        return this;
    }

    public Class getaClass() {
        return aClass;
    }

    public Duty setaClass(Class aClass) {
        this.aClass = aClass;
        return this;
    }

    public int getDutyImg() {
        return dutyImg;
    }

    public Duty setDutyImg(int dutyImg) {
        this.dutyImg = dutyImg;
        return this;
    }

    public String getDutyName() {
        return dutyName;
    }

    public Duty setDutyName(String dutyName) {
        this.dutyName = dutyName;
        return this;
    }


    @Override
    public String toString() {
        // Prints only the image, name and class; the position and both flags are left out.
        return "Duty{" +
                "dutyImg=" + dutyImg +
                ", dutyName='" + dutyName + '\'' +
                ", aClass=" + aClass +
                '}';
    }

    /**
     * 定义一个值班表格对应基本的业务功能
     */
    public static enum DutyTableEnum {
        //值班表
        item1("ROTAS", "值班表")
        //是否值班
        , item2("DUTY", "是否值班")
        //调度任务
        , item3("DIS-TASKS", "调度任务")
        //调度管理
        , item4("DIS-MANAGE", "调度管理")
        //洗车任务
        , item5("CLEANING", "洗车任务")
        //数据统计
        , item6("STATISTICS", "数据统计")
        //敬请期待
        , item7("DEVELOPING", "敬请期待")
        ;

        /**
         * The code string, such as ROTAS or DIS-TASKS, given to each constant above.
         */
        private String code;

        private String name;

        DutyTableEnum(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        /**
         * Enum constants are single shared instances, so this setter changes the code for every
         * holder of that constant for the rest of the process; setName behaves the same way.
         */
        public DutyTableEnum setCode(String code) {
            this.code = code;
            return this;
        }

        public String getName() {
            return name;
        }

        public DutyTableEnum setName(String name) {
            this.name = name;
            return this;
        }
    }

}
