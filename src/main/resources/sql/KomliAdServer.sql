-- Schema KomliAdServer: the ad server's tables that the library reads (plainest form).

CREATE TABLE geo (
  id BIGINT PRIMARY KEY AUTO_INCREMENT,
  name VARCHAR(255) NOT NULL,
  country_code VARCHAR(8),
  region_code VARCHAR(8),
  city_name VARCHAR(255),
  dma_code INT,
  geo_level INT NOT NULL,
  is_valid TINYINT(1) NOT NULL DEFAULT 1
);
