-- Schema AdFlex: the tables of the library's look-ups and entities (plainest form).

CREATE TABLE platform (
  id INT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64) NOT NULL,
  is_valid TINYINT(1) NOT NULL DEFAULT 1
);

CREATE TABLE native_img_std_size (
  native_img_size_id INT PRIMARY KEY AUTO_INCREMENT,
  native_img_size_name VARCHAR(64) NOT NULL,
  img_type_name VARCHAR(16) NOT NULL,
  aspect_ratio VARCHAR(16),
  width INT NOT NULL,
  height INT NOT NULL
);

CREATE TABLE native_templates (
  native_templates_id INT PRIMARY KEY AUTO_INCREMENT,
  native_template_name VARCHAR(64) NOT NULL
);

CREATE TABLE native_attributes (
  native_attributes_id INT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64) NOT NULL
);

CREATE TABLE native_template_attributes (
  native_templates_id INT NOT NULL,
  native_attributes_id INT NOT NULL,
  PRIMARY KEY (native_templates_id, native_attributes_id)
);

CREATE TABLE custom_parameters (
  id INT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64) NOT NULL
);

CREATE TABLE new_id (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  guid VARCHAR(36) NOT NULL
);

CREATE TABLE current_xrate_target_usd (
  currency_id INT PRIMARY KEY,
  curr_exchange_rate DOUBLE NOT NULL
);

CREATE TABLE monthly_avg_xrate_target_usd (
  currency_id INT NOT NULL,
  year INT NOT NULL,
  month_id INT NOT NULL,
  avg_exchange_rate DOUBLE NOT NULL,
  PRIMARY KEY (currency_id, year, month_id)
);

-- Look-ups of devices, placements and video (issue 5).
CREATE TABLE browser (
  id INT PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);
CREATE TABLE connection_type (
  id INT PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);
CREATE TABLE fold_placement (
  id INT PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);
CREATE TABLE mobile_carrier (
  id BIGINT PRIMARY KEY,
  carrier_value VARCHAR(128) NOT NULL,
  group_name VARCHAR(128)
);
CREATE TABLE mobile_device_type (
  id INT PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);
CREATE TABLE mobile_device (
  id BIGINT PRIMARY KEY,
  name VARCHAR(128) NOT NULL,
  device_type_id INT NOT NULL
);
CREATE TABLE mobile_os_type (
  id INT PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);
CREATE TABLE mobile_os (
  id BIGINT PRIMARY KEY,
  os_type_id INT NOT NULL,
  ver_major VARCHAR(16),
  ver_minor VARCHAR(16),
  ver_revision INT,
  ver_build INT,
  description VARCHAR(255)
);
CREATE TABLE phone_type (
  id INT PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);
CREATE TABLE pixel (
  id BIGINT PRIMARY KEY,
  name VARCHAR(128) NOT NULL
);
CREATE TABLE rich_media_technology (
  id INT PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);
CREATE TABLE video_playback (
  id INT PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);
CREATE TABLE video_position (
  id INT PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);
CREATE TABLE video_type (
  id INT PRIMARY KEY,
  name VARCHAR(64) NOT NULL
);

CREATE TABLE ad_network (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(255) NOT NULL,
  network_type_id INT NOT NULL,
  platform_id INT
);

CREATE TABLE ad_size (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64) NOT NULL,
  platform_id INT,
  ad_size_type_id BIGINT
);

CREATE TABLE app_category (
  platform_id INT NOT NULL,
  platform_cat_id INT NOT NULL,
  category VARCHAR(255) NOT NULL,
  pm_cat_id INT NOT NULL,
  PRIMARY KEY (platform_id, platform_cat_id)
);

CREATE TABLE app_primary_category (
  application_id INT PRIMARY KEY,
  platform_id INT NOT NULL,
  platform_cat_id INT NOT NULL
);

CREATE TABLE iab_category (
  pm_cat_id INT PRIMARY KEY,
  iab_id VARCHAR(16) NOT NULL,
  iab_name VARCHAR(255) NOT NULL
);

CREATE TABLE ad_category (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64) NOT NULL
);

CREATE TABLE vertical (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64) NOT NULL,
  is_valid TINYINT(1) NOT NULL DEFAULT 1
);

CREATE TABLE micro_vertical (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64) NOT NULL
);

-- Entities of the generic entity services (issue 7); the Dao's delete marks a row deleted.
CREATE TABLE publisher_type (
  id INT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64),
  deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE publisher (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  first_name VARCHAR(64),
  last_name VARCHAR(64),
  email VARCHAR(128),
  url VARCHAR(255),
  company_name VARCHAR(128),
  signup_time DATETIME,
  pub_type INT,
  is_rss_report_enabled TINYINT,
  rss_key BIGINT,
  is_disable TINYINT,
  deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE video_protocol (
  id INT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64),
  deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE advertiser_category (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(128),
  deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE advertiser (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(128),
  advertiser_category_id BIGINT,
  is_valid TINYINT(1) NOT NULL DEFAULT 1,
  deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE advertiser_domain (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  crc_32 BIGINT,
  advertiser_id BIGINT,
  domain VARCHAR(255),
  creation_time DATETIME,
  deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE buyer (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(128),
  pmp_enabled TINYINT,
  deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE advertising_entity_type (
  id INT PRIMARY KEY,
  name VARCHAR(64)
);

CREATE TABLE advertising_entity (
  id BIGINT PRIMARY KEY,
  name VARCHAR(128),
  entity_type INT,
  notes VARCHAR(255),
  industry_type VARCHAR(64),
  supports_first_price TINYINT,
  is_coppa_compliant TINYINT,
  filter_bot_inventory TINYINT,
  tier_id BIGINT,
  account_manager_id BIGINT,
  pmp_enabled TINYINT,
  deleted TINYINT(1) NOT NULL DEFAULT 0,
  creation_time DATETIME,
  modification_time DATETIME
);

-- Buyers mapped to DSPs (advertising entities)
CREATE TABLE buyer_dsp_mapping (
  buyer_id BIGINT NOT NULL,
  dsp_id BIGINT NOT NULL,
  PRIMARY KEY (buyer_id, dsp_id)
);

CREATE TABLE aso_type (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64),
  deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE ad_type (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(64),
  deleted TINYINT(1) NOT NULL DEFAULT 0
);

CREATE TABLE currency_type (
  id INT PRIMARY KEY,
  name VARCHAR(64)
);

CREATE TABLE ad_tag_type (
  id BIGINT PRIMARY KEY,
  name VARCHAR(64)
);

CREATE TABLE time_zone (
  id INT PRIMARY KEY,
  name VARCHAR(64)
);
