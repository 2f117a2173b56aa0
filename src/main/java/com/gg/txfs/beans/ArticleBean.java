/*
 * Plain mutable holder of four strings (title, date, id and content) with no checks, so any field
 * stays null until its setter runs.
 */
package com.gg.txfs.beans;

/**
 * 笑话或历史事件的一条数据
 */
public class ArticleBean {
    private String title;
    private String date;
    private String id;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
