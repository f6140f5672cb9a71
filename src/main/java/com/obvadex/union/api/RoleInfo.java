/*
 * Holds a game role's id, name and server id for onEnterGame, onRoleInfoChange and exit; each
 * field is null until set.
 */
package com.obvadex.union.api;

public class RoleInfo {

	private String roleId;
	private String roleName;
	private String serverId;

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
}
