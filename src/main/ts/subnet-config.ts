import { SubnetType } from 'aws-cdk-lib/aws-ec2';

/**
 * Configuration for a single subnet to be deployed in a VPC.
 *
 * Each subnet must be assigned to a specific group and availability zone,
 * with its own CIDR range and subnet type.
 */
export interface SubnetConfig {
  /**
   * AWS Availability Zone where this subnet will be created.
   */
  readonly availabilityZone: string;

  /**
   * CIDR IP range for this subnet in the format X.X.X.X/CIDR.
   */
  readonly cidrRange: string;

  /**
   * Logical name for grouping subnets.
   */
  readonly groupName: string;

  /**
   * AWS Subnet type determining routing and NAT capabilities.
   */
  readonly subnetType: SubnetType;
}
