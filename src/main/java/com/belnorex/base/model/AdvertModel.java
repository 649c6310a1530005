/*
 * Gson-mapped advert config with switch flags and the uninstall text; both parts start as empty
 * objects when the JSON leaves them out.
 */
package com.belnorex.base.model;

/**
 * The config's advert part: which pages are switched on, and the uninstall shortcut's text.
 */
public class AdvertModel {

    private SwitchVoBean switchVo = new SwitchVoBean();
    private ResourceVoBean resourceVo = new ResourceVoBean();

    public SwitchVoBean getSwitchVo() {
        return switchVo;
    }

    public ResourceVoBean getResourceVo() {
        return resourceVo;
    }

    public static class SwitchVoBean {
        /**
         * The flags are false when the JSON omits them.
         */
        private boolean hasLaunchPage;
        private boolean hasUninstall;
        private boolean hasVip;

        public boolean isHasLaunchPage() {
            return hasLaunchPage;
        }

        public boolean isHasUninstall() {
            return hasUninstall;
        }

        public boolean isHasVip() {
            return hasVip;
        }
    }

    public static class ResourceVoBean {
        /**
         * This field is null unless the JSON carries it, so getUninstallVo() must be checked
         * before getContent().
         */
        private UninstallVoBean uninstallVo;

        public UninstallVoBean getUninstallVo() {
            return uninstallVo;
        }

        public static class UninstallVoBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
