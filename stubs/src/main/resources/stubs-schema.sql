CREATE TABLE IF NOT EXISTS uc_org (
    ID_ varchar(64) NOT NULL,
    NAME_ varchar(255),
    CODE_ varchar(255),
    PARENT_ID_ varchar(64),
    GRADE_ varchar(255),
    DEM_ID_ varchar(64),
    ORDER_NO_ bigint,
    ZS_CODE_ varchar(255),
    IS_DELE_ varchar(1) DEFAULT '0',
    PRIMARY KEY (ID_),
    KEY idx_uc_org_parent (PARENT_ID_)
);
CREATE TABLE IF NOT EXISTS uc_user (
    ID_ varchar(64) NOT NULL,
    ACCOUNT_ varchar(255),
    FULLNAME_ varchar(255),
    MOBILE_ varchar(255),
    EMAIL_ varchar(255),
    ORG_ID_ varchar(64),
    TENANT_ID_ varchar(64),
    IS_DELE_ varchar(1) DEFAULT '0',
    PRIMARY KEY (ID_),
    KEY idx_uc_user_account (ACCOUNT_)
);
CREATE TABLE IF NOT EXISTS bpm_definition (
    ID_ varchar(64) NOT NULL,
    NAME_ varchar(255),
    DEF_KEY_ varchar(255),
    IS_MAIN_ varchar(1),
    SHOW_URGENT_STATE_ varchar(255),
    PRIMARY KEY (ID_)
);
CREATE TABLE IF NOT EXISTS bpm_pro_inst (
    ID_ varchar(64) NOT NULL,
    SUBJECT_ varchar(255),
    PROC_DEF_ID_ varchar(64),
    PROC_DEF_KEY_ varchar(255),
    PROC_DEF_NAME_ varchar(255),
    BIZ_KEY_ varchar(64),
    BPMN_INST_ID_ varchar(64),
    TYPE_ID_ varchar(64),
    STATUS_ varchar(255),
    CREATE_BY_ varchar(64),
    CREATE_TIME_ datetime,
    END_TIME_ datetime,
    PRIMARY KEY (ID_)
);
CREATE TABLE IF NOT EXISTS bpm_task (
    ID_ varchar(64) NOT NULL,
    NAME_ varchar(255),
    SUBJECT_ varchar(255),
    PROC_INST_ID_ varchar(64),
    BPMN_INST_ID_ varchar(64),
    NODE_ID_ varchar(255),
    PROC_DEF_ID_ varchar(64),
    PROC_DEF_KEY_ varchar(255),
    PROC_DEF_NAME_ varchar(255),
    ASSIGNEE_ID_ varchar(64),
    ASSIGNEE_NAME_ varchar(255),
    STATUS_ varchar(255),
    TYPE_ID_ varchar(64),
    CREATE_TIME_ datetime,
    PRIMARY KEY (ID_)
);
CREATE TABLE IF NOT EXISTS bpm_check_opinion (
    ID_ varchar(64) NOT NULL,
    PROC_DEF_ID_ varchar(64),
    PROC_INST_ID_ varchar(64),
    TASK_ID_ varchar(64),
    TASK_KEY_ varchar(255),
    TASK_NAME_ varchar(255),
    AUDITOR_ varchar(64),
    AUDITOR_NAME_ varchar(255),
    OPINION_ text,
    STATUS_ varchar(255),
    CREATE_TIME_ datetime,
    COMPLETE_TIME_ datetime,
    PRIMARY KEY (ID_)
);
CREATE TABLE IF NOT EXISTS stub_camera (
    CAMERA_INDEX_CODE_ varchar(64) NOT NULL,
    NAME_ varchar(255),
    UNIT_INDEX_CODE_ varchar(255),
    GB_INDEX_CODE_ varchar(255),
    DEVICE_INDEX_CODE_ varchar(255),
    LONGITUDE_ varchar(255),
    LATITUDE_ varchar(255),
    TREE_CODE_ varchar(255),
    PREVIEW_URL_ varchar(255),
    PRIMARY KEY (CAMERA_INDEX_CODE_)
);
CREATE TABLE IF NOT EXISTS stub_databus_push (
    ID_ varchar(64) NOT NULL,
    INTERFACE_ varchar(255),
    BODY_ longtext,
    RECEIVE_TIME_ datetime,
    PRIMARY KEY (ID_)
);
CREATE TABLE IF NOT EXISTS stub_databus_org (
    ORG_CODE_ varchar(64) NOT NULL,
    ORG_NAME_ varchar(255),
    PARENT_CODE_ varchar(64),
    GRADE_ varchar(255),
    ORDER_NO_ bigint,
    IS_DELE_ varchar(1) DEFAULT '0',
    PRIMARY KEY (ORG_CODE_)
);
CREATE TABLE IF NOT EXISTS stub_databus_user (
    ACCOUNT_ varchar(64) NOT NULL,
    FULLNAME_ varchar(255),
    MOBILE_ varchar(255),
    EMAIL_ varchar(255),
    ORG_CODE_ varchar(64),
    IS_DELE_ varchar(1) DEFAULT '0',
    PRIMARY KEY (ACCOUNT_)
);
CREATE TABLE IF NOT EXISTS sys_identity (
    ID_ varchar(64) NOT NULL,
    ALIAS_ varchar(255) NOT NULL,
    CUR_VALUE_ bigint NOT NULL DEFAULT 0,
    PRIMARY KEY (ID_),
    UNIQUE KEY uk_sys_identity_alias (ALIAS_)
);
