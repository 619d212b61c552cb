/*
 * Holds one comment read from JSON: its text, the id of its article and that article's own fields.
 * There are getters only, so values come from parsing.
 */
package com.dalrivia.wlb.ui.bean;

/**
 * A comment (Comment/Gets row): {Content, ArticleId, Article:{...ArticeleBean keys}}.
 */
public class MyCommentBean {

    private String Content;
    private String ArticleId;
    private ArticeleBean Article;

    public String getContent() {
        return Content;
    }

    public String getArticleId() {
        return ArticleId;
    }

    public ArticeleBean getArticle() {
        return Article;
    }
}
