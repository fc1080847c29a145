// Stand-in for activity-compose's permission launcher (renamed into hype): launch asks for the permission.
package hype;

public interface PermissionRequest {
    void launch();
}
