// Stand-in for Firebase's ParsedUrl: a database URL split into its root and a path.
package dbutil;

import core.DbPath;

public final class ParsedUrl {
    public final String repoInfo;
    public final DbPath path;

    public ParsedUrl(String repoInfo, DbPath path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
