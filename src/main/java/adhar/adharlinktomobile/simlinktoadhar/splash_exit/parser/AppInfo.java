/*
 * Plain holder for one listed app's name, link and icon link, filled by AppListLoader.parseAppList
 * from each entry's application_name, application_link and icon_link fields.
 */
package adhar.adharlinktomobile.simlinktoadhar.splash_exit.parser;

public class AppInfo {

    private String name;
    private String link;
    private String iconLink;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIconLink() {
        return iconLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }
}
